/*
 * Static setters that fill the presenter's dependencies after it has been built with no arguments.
 * Each one writes its value straight into a package-visible field, so the presenter must not use
 * these fields until injection has finished.
 */
package renteto.randstad_candidates.features.settings.phone;

import renteto.randstad_candidates.interactor.personaldata.PersonalDataInteractorImpl;
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileSettingsPhonePresenter_MembersInjector {
  public static void injectView(ProfileSettingsPhonePresenter instance,
      ProfileSettingsPhoneContract.View view) {
    instance.view = view;
  }

  public static void injectSettingsEditInteractor(ProfileSettingsPhonePresenter instance,
      SettingsEditInteractor settingsEditInteractor) {
    instance.settingsEditInteractor = settingsEditInteractor;
  }

  /**
   * Takes the concrete PersonalDataInteractorImpl rather than an interface, so the binding must
   * supply that exact class.
   */
  public static void injectPersonalDataInteractor(ProfileSettingsPhonePresenter instance,
      PersonalDataInteractorImpl personalDataInteractor) {
    instance.personalDataInteractor = personalDataInteractor;
  }

  public static void injectStringManager(ProfileSettingsPhonePresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
