/*
 * Writes the settingsPresenter field of a SettingsDocumentFragment directly, so the field must be
 * package-visible.
 */
package renteto.randstad_candidates.features.settings.documents.fragment;

public final class SettingsDocumentFragment_MembersInjector {
  public static void injectSettingsPresenter(SettingsDocumentFragment instance,
      SettingsDocumentContract.Presenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }
}
