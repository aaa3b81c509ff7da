package renteto.randstad_candidates.features.settings.main.fragment;

/**
 * The component implements this to set the fragment's injected fields.
 */
public interface ProfileSettingsMainFragment_GeneratedInjector {
  void injectProfileSettingsMainFragment(ProfileSettingsMainFragment profileSettingsMainFragment);
}
