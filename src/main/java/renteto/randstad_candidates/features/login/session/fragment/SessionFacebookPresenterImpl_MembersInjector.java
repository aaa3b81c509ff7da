/*
 * Sets two fields of a SessionFacebookPresenterImpl, the session account interactor and the
 * candidate info manager, each by direct assignment with no checks, so null is stored as given.
 */
package renteto.randstad_candidates.features.login.session.fragment;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public abstract class SessionFacebookPresenterImpl_MembersInjector {
  public static void injectSessionAccountInteractor(SessionFacebookPresenterImpl instance,
      SessionAccountInteractorImpl sessionAccountInteractor) {
    instance.sessionAccountInteractor = sessionAccountInteractor;
  }

  /**
   * The candidate info manager is set only here, not through the factory's constructor call.
   */
  public static void injectCandidateInfoManager(SessionFacebookPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
