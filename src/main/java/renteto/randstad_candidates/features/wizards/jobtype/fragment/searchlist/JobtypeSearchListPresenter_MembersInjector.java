/*
 * Static setters that fill the four dependency fields of JobtypeSearchListPresenter: view,
 * interactor, candidate info manager and string manager. The factory creates the presenter without
 * arguments, so each field remains null until its setter runs. The setters are independent of each
 * other, and each one overwrites any previous value.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist;

import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class JobtypeSearchListPresenter_MembersInjector {
  public static void injectView(JobtypeSearchListPresenter instance,
      JobtypeSearchListContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(JobtypeSearchListPresenter instance,
      JobTypeMainInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectCandidateInfoManager(JobtypeSearchListPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectStringManager(JobtypeSearchListPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
