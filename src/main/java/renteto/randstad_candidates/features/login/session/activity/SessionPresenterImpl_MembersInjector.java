/*
 * Sets six fields of a SessionPresenterImpl, each through its own static setter: the candidate
 * info manager, candidate session manager, config manager, session account interactor, preferences
 * manager and profile interactor. Every setter assigns the field directly with no checks, so those
 * fields cannot be private, and null is stored as readily as any other value. The view is not set
 * here; it arrives through the constructor in SessionPresenterImpl_Factory.
 */
package renteto.randstad_candidates.features.login.session.activity;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.CandidateSessionManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

public abstract class SessionPresenterImpl_MembersInjector {
  public static void injectCandidateInfoManager(SessionPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectCandidateSessionManager(SessionPresenterImpl instance,
      CandidateSessionManager candidateSessionManager) {
    instance.candidateSessionManager = candidateSessionManager;
  }

  public static void injectRandstadConfigManager(SessionPresenterImpl instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }

  /**
   * Takes the concrete SessionAccountInteractorImpl, the same type EmailLoginPresenter and
   * SessionFacebookPresenterImpl receive.
   */
  public static void injectSessionAccountInteractor(SessionPresenterImpl instance,
      SessionAccountInteractorImpl sessionAccountInteractor) {
    instance.sessionAccountInteractor = sessionAccountInteractor;
  }

  public static void injectPreferencesManager(SessionPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Unlike the session account interactor, the profile interactor is typed as MyProfileInteractor,
   * not an Impl class.
   */
  public static void injectMyProfileInteractor(SessionPresenterImpl instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }
}
