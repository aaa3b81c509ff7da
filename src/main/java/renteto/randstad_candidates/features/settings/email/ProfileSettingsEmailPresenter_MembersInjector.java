/*
 * Sets the injected fields of a ProfileSettingsEmailPresenter: its view, settings edit interactor
 * and string manager, with one static setter per field.
 */
package renteto.randstad_candidates.features.settings.email;

import renteto.randstad_candidates.interactor.settings.SettingsEditInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileSettingsEmailPresenter_MembersInjector {
  /**
   * Each setter stores its argument without a check and does not depend on the others, so the call
   * order does not matter.
   */
  public static void injectView(ProfileSettingsEmailPresenter instance,
      ProfileSettingsEmailContract.View view) {
    instance.view = view;
  }

  public static void injectSettingsEditInteractor(ProfileSettingsEmailPresenter instance,
      SettingsEditInteractor settingsEditInteractor) {
    instance.settingsEditInteractor = settingsEditInteractor;
  }

  public static void injectStringManager(ProfileSettingsEmailPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
