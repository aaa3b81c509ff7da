package renteto.randstad_candidates.features.settings.notifications;

/**
 * The component implements this, and inject() casts the component to this type.
 */
public interface ProfileSettingsNotificationsActivity_GeneratedInjector {
  void injectProfileSettingsNotificationsActivity(
      ProfileSettingsNotificationsActivity profileSettingsNotificationsActivity);
}
