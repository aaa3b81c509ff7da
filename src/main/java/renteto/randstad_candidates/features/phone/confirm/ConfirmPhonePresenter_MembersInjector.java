/*
 * Assigns the presenter's settings-edit interactor and view through two static setters; both
 * fields must be visible within the package, and a null argument is stored unchanged.
 */
package renteto.randstad_candidates.features.phone.confirm;

import renteto.randstad_candidates.interactor.settings.SettingsEditInteractor;

public final class ConfirmPhonePresenter_MembersInjector {
  /**
   * Injects Field Injection {@link ConfirmPhonePresenter#settingsEditInteractor}
   */
  public static void injectSettingsEditInteractor(ConfirmPhonePresenter instance,
      SettingsEditInteractor settingsEditInteractor) {
    instance.settingsEditInteractor = settingsEditInteractor;
  }

  /**
   * Injects Field Injection {@link ConfirmPhonePresenter#view}
   */
  public static void injectView(ConfirmPhonePresenter instance, ConfirmPhoneContract.View view) {
    instance.view = view;
  }
}
