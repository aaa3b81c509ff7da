package renteto.randstad_candidates.features.settings.documents.mainactiviity;

/**
 * The component implements this; inject() in the base activity calls it.
 */
public interface SettingsDocumentMainActivity_GeneratedInjector {
  void injectSettingsDocumentMainActivity(SettingsDocumentMainActivity settingsDocumentMainActivity);
}
