/*
 * Fills the notifications presenter's five collaborators, its view plus two interactors and two
 * managers, after its no-argument construction. Each method writes one field directly, with no
 * null check, and replaces any earlier value. No call depends on another.
 */
package renteto.randstad_candidates.features.settings.notifications;

import renteto.randstad_candidates.interactor.NotificationsSubscriptionsInteractorImpl;
import renteto.randstad_candidates.interactor.settings.SettingsInteractorImpl;
import renteto.randstad_candidates.utils.managers.MenuManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileSettingsNotificationsPresenter_MembersInjector {
  public static void injectView(ProfileSettingsNotificationsPresenter instance,
      ProfileSettingsNotificationsContract.View view) {
    instance.view = view;
  }

  /**
   * Takes the concrete subscriptions interactor class, not an interface, so a replacement must be
   * that class or a subclass.
   */
  public static void injectNotificationsSubscriptionsInteractor(
      ProfileSettingsNotificationsPresenter instance,
      NotificationsSubscriptionsInteractorImpl notificationsSubscriptionsInteractor) {
    instance.notificationsSubscriptionsInteractor = notificationsSubscriptionsInteractor;
  }

  public static void injectStringManager(ProfileSettingsNotificationsPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectMenuManager(ProfileSettingsNotificationsPresenter instance,
      MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  public static void injectSettingsInteractor(ProfileSettingsNotificationsPresenter instance,
      SettingsInteractorImpl settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }
}
