/*
 * Fills the injected fields of a SettingsDocumentMainPresenter: its view, document interactor and
 * profile interactor, one static setter each.
 */
package renteto.randstad_candidates.features.settings.documents.mainactiviity;

import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.settings.SettingsDocumentInteractor;

public final class SettingsDocumentMainPresenter_MembersInjector {
  /**
   * Each setter writes a single field unchecked, and none depends on another having run, so their
   * order is free.
   */
  public static void injectView(SettingsDocumentMainPresenter instance,
      SettingsDocumentMainContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(SettingsDocumentMainPresenter instance,
      SettingsDocumentInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectMyProfileInteractor(SettingsDocumentMainPresenter instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }
}
