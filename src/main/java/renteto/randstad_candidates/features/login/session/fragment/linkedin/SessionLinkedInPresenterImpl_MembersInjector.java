/*
 * Static setters that fill four fields of a SessionLinkedInPresenterImpl: the session account
 * interactor, the string manager, the preferences manager and the candidate info manager. Each
 * setter assigns its argument to one field and runs no validation, so the presenter's constructor
 * does not need these values.
 */
package renteto.randstad_candidates.features.login.session.fragment.linkedin;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SessionLinkedInPresenterImpl_MembersInjector {
  /**
   * A later call replaces the interactor, and a null argument is stored as it is.
   */
  public static void injectSessionAccountInteractor(SessionLinkedInPresenterImpl instance,
      SessionAccountInteractorImpl sessionAccountInteractor) {
    instance.sessionAccountInteractor = sessionAccountInteractor;
  }

  public static void injectStringManager(SessionLinkedInPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(SessionLinkedInPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(SessionLinkedInPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
