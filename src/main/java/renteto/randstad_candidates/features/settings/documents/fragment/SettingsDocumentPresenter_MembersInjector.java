/*
 * Sets the five injected fields of a SettingsDocumentPresenter: its view, document interactor,
 * string manager, preferences manager and profile interactor. Each static method handles exactly
 * one field.
 */
package renteto.randstad_candidates.features.settings.documents.fragment;

import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.settings.SettingsDocumentInteractor;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class SettingsDocumentPresenter_MembersInjector {
  /**
   * Stores the view as given. Like every setter here, it performs no validation and does not rely
   * on the others having run first.
   */
  public static void injectView(SettingsDocumentPresenter instance, SettingsDocumentContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(SettingsDocumentPresenter instance,
      SettingsDocumentInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectStringManager(SettingsDocumentPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(SettingsDocumentPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The profile interactor is a second interactor, separate from the document interactor set by
   * injectInteractor, and the presenter holds both.
   */
  public static void injectMyProfileInteractor(SettingsDocumentPresenter instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }
}
