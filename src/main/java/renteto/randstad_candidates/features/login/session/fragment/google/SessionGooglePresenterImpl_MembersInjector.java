/*
 * Static setters that write the session account interactor, the preferences manager and the
 * candidate info manager into the fields of a SessionGooglePresenterImpl. Each setter writes one
 * field directly and performs no checks.
 */
package renteto.randstad_candidates.features.login.session.fragment.google;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class SessionGooglePresenterImpl_MembersInjector {
  /**
   * A later call overwrites the field, and a null argument is stored unchanged.
   */
  public static void injectSessionAccountInteractor(SessionGooglePresenterImpl instance,
      SessionAccountInteractorImpl sessionAccountInteractor) {
    instance.sessionAccountInteractor = sessionAccountInteractor;
  }

  public static void injectPreferencesManager(SessionGooglePresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(SessionGooglePresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
