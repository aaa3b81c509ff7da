package renteto.randstad_candidates.features.settings.documents.fragment;

/**
 * The component implements this, and its method fills the fragment's injected fields.
 */
public interface SettingsDocumentFragment_GeneratedInjector {
  void injectSettingsDocumentFragment(SettingsDocumentFragment settingsDocumentFragment);
}
