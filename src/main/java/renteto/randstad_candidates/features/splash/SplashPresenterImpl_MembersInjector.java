/*
 * Static setters that write the injectable fields of a SplashPresenterImpl, which
 * SplashPresenterImpl_Factory.newInstance builds with none of them set. Each method assigns
 * exactly one field on the given instance and touches no other state, so the setters can run in
 * any order. The fields are package-visible, which is what lets these methods, in the same
 * package, assign them directly.
 */
package renteto.randstad_candidates.features.splash;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;
import renteto.randstad_candidates.interactor.SplashInteractorImpl;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.CandidateSessionManager;
import renteto.randstad_candidates.utils.managers.MenuManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;
import renteto.randstad_candidates.utils.managers.StringManager;

/**
 * Holds only static methods, so it is never instantiated; being abstract, it cannot be.
 */
public abstract class SplashPresenterImpl_MembersInjector {
  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.preferencesManager.
   */
  public static void injectPreferencesManager(SplashPresenterImpl instance,
      PreferencesManager preferencesManager) {
    // No null check: passing null stores null, and a second call simply overwrites the earlier
    // value. The same holds for every setter below.
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.myProfileInteractor.
   */
  public static void injectMyProfileInteractor(SplashPresenterImpl instance,
      MyProfileInteractor myProfileInteractor) {
    // This interactor is taken by its MyProfileInteractor type, unlike the splash and session
    // interactors below.
    instance.myProfileInteractor = myProfileInteractor;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.splashInteractor.
   */
  public static void injectSplashInteractor(SplashPresenterImpl instance,
      SplashInteractorImpl splashInteractor) {
    // The parameter is the concrete SplashInteractorImpl, so whatever supplies it must provide
    // that class rather than an interface.
    instance.splashInteractor = splashInteractor;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.sessionAccountInteractor.
   */
  public static void injectSessionAccountInteractor(SplashPresenterImpl instance,
      SessionAccountInteractorImpl sessionAccountInteractor) {
    // Likewise typed as the concrete SessionAccountInteractorImpl, not as an interface.
    instance.sessionAccountInteractor = sessionAccountInteractor;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.randstadConfigManager.
   */
  public static void injectRandstadConfigManager(SplashPresenterImpl instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.candidateSessionManager.
   */
  public static void injectCandidateSessionManager(SplashPresenterImpl instance,
      CandidateSessionManager candidateSessionManager) {
    instance.candidateSessionManager = candidateSessionManager;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.candidateInfoManager.
   */
  public static void injectCandidateInfoManager(SplashPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.menuManager.
   */
  public static void injectMenuManager(SplashPresenterImpl instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.stringManager.
   */
  public static void injectStringManager(SplashPresenterImpl instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.features.splash.SplashPresenterImpl.splashView.
   */
  public static void injectSplashView(SplashPresenterImpl instance, SplashContract.View splashView) {
    // Gives the presenter its SplashContract.View; SplashActivity_MembersInjector covers the other
    // direction by assigning the activity's splashPresenter.
    instance.splashView = splashView;
  }
}
