package renteto.randstad_candidates.features.settings.email;

/**
 * The component implements this; inject() in the base activity calls it.
 */
public interface ProfileSettingsEmailActivity_GeneratedInjector {
  void injectProfileSettingsEmailActivity(ProfileSettingsEmailActivity profileSettingsEmailActivity);
}
