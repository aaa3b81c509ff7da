/*
 * Static setters that fill JobtypeMainPresenter's view, interactor and candidate info manager
 * fields. The factory constructs the presenter with no arguments, so each field stays null until
 * its matching setter has run.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.main;

import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public final class JobtypeMainPresenter_MembersInjector {
  public static void injectView(JobtypeMainPresenter instance, JobtypeMainContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(JobtypeMainPresenter instance,
      JobTypeMainInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectCandidateInfoManager(JobtypeMainPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
