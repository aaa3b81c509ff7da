/*
 * Assigns the settingsPresenter field of a SettingsDocumentMainActivity directly, so that field
 * must be visible in this package.
 */
package renteto.randstad_candidates.features.settings.documents.mainactiviity;

public final class SettingsDocumentMainActivity_MembersInjector {
  public static void injectSettingsPresenter(SettingsDocumentMainActivity instance,
      SettingsDocumentMainContract.Presenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }
}
