package renteto.randstad_candidates.features.settings.phone;

/**
 * Implemented by the component; the cast in inject() depends on it.
 */
public interface ProfileSettingsPhoneActivity_GeneratedInjector {
  void injectProfileSettingsPhoneActivity(ProfileSettingsPhoneActivity profileSettingsPhoneActivity);
}
