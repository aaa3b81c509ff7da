/*
 * Static setters that place the view and the job-type interactor into JobtypeSearchPresenter's
 * fields after its no-argument construction.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.search;

import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor;

public final class JobtypeSearchPresenter_MembersInjector {
  public static void injectView(JobtypeSearchPresenter instance, JobtypeSearchContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(JobtypeSearchPresenter instance,
      JobTypeMainInteractor interactor) {
    instance.interactor = interactor;
  }
}
