package renteto.randstad_candidates.features.settings.deleteaccount.activity;

/**
 * Implemented by the activity's component; calling it sets the activity's presenter.
 */
public interface SettingsDeleteAccountActivity_GeneratedInjector {
  void injectSettingsDeleteAccountActivity(
      SettingsDeleteAccountActivity settingsDeleteAccountActivity);
}
