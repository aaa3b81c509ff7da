package renteto.randstad_candidates.features.settings.password;

/**
 * The component implements this, and inject() casts the component to this type.
 */
public interface ProfileSettingsPasswordActivity_GeneratedInjector {
  void injectProfileSettingsPasswordActivity(
      ProfileSettingsPasswordActivity profileSettingsPasswordActivity);
}
