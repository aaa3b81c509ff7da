/*
 * Fills the password presenter's three collaborators after its no-argument construction: its view,
 * an interactor and a string manager. Each method assigns one field directly and overwrites any
 * earlier value without checks.
 */
package renteto.randstad_candidates.features.settings.password;

import renteto.randstad_candidates.interactor.settings.SettingsPasswordInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileSettingsPasswordPresenter_MembersInjector {
  public static void injectView(ProfileSettingsPasswordPresenter instance,
      ProfileSettingsPasswordContract.View view) {
    instance.view = view;
  }

  /**
   * Expects the concrete SettingsPasswordInteractorImpl, so only that class or a subclass fits.
   */
  public static void injectSettingsPasswordInteractor(ProfileSettingsPasswordPresenter instance,
      SettingsPasswordInteractorImpl settingsPasswordInteractor) {
    instance.settingsPasswordInteractor = settingsPasswordInteractor;
  }

  public static void injectStringManager(ProfileSettingsPasswordPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
