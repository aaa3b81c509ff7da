/*
 * Writes a SettingsDeleteAccountMainPresenter's view and document interactor fields; the two
 * setters are independent, so either may be called alone, and each overwrites whatever the field
 * held.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.activity;

import renteto.randstad_candidates.interactor.settings.SettingsDocumentInteractor;

public abstract class SettingsDeleteAccountMainPresenter_MembersInjector {
  public static void injectView(SettingsDeleteAccountMainPresenter instance,
      SettingsDeleteAccountMainContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(SettingsDeleteAccountMainPresenter instance,
      SettingsDocumentInteractor interactor) {
    instance.interactor = interactor;
  }
}
