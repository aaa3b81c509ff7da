package renteto.randstad_candidates.features.settings.main.activity;

/**
 * The component implements this, and inject() casts the component to this type.
 */
public interface ProfileSettingsContainerActivity_GeneratedInjector {
  void injectProfileSettingsContainerActivity(
      ProfileSettingsContainerActivity profileSettingsContainerActivity);
}
