/*
 * Static setters that assign each injected manager field of MainPresenterImpl. They can reach the
 * fields because those fields are protected and this class is in the same package. They run
 * separately from construction, so a presenter made only by the factory has null managers until
 * they are called. Each setter simply overwrites its field, so the last value assigned wins.
 */
package renteto.randstad_candidates.features.offers.main.activity;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.MenuManager;
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class MainPresenterImpl_MembersInjector {

  public static void injectPreferencesManager(
      MainPresenterImpl instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuManager(
      MainPresenterImpl instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  public static void injectNotificationsInAppManager(
      MainPresenterImpl instance, NotificationsInAppManager notificationsInAppManager) {
    instance.notificationsInAppManager = notificationsInAppManager;
  }

  public static void injectCandidateInfoManager(
      MainPresenterImpl instance, CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectStringManager(
      MainPresenterImpl instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
