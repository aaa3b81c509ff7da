/*
 * Static setters that fill the three injectable fields of a SplashInteractorImpl, which
 * SplashInteractorImpl_Factory.newInstance creates with them unset. Each one writes a single field
 * and nothing else, so they can run in any order.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class SplashInteractorImpl_MembersInjector {
  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.interactor.SplashInteractorImpl.preferencesManager.
   */
  public static void injectPreferencesManager(SplashInteractorImpl instance,
      PreferencesManager preferencesManager) {
    // No null check: a null argument is stored as given, and a repeat call replaces the earlier
    // value; the other two setters behave the same way.
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.interactor.SplashInteractorImpl.candidateInfoManager.
   */
  public static void injectCandidateInfoManager(SplashInteractorImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.interactor.SplashInteractorImpl.notificationsInAppManager.
   */
  public static void injectNotificationsInAppManager(SplashInteractorImpl instance,
      NotificationsInAppManager notificationsInAppManager) {
    instance.notificationsInAppManager = notificationsInAppManager;
  }
}
