/*
 * Sets the activity's main presenter field directly, with no null check; the field must be visible
 * within this package for the assignment to compile.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.activity;

public abstract class SettingsDeleteAccountActivity_MembersInjector {
  public static void injectSettingsDeleteAccountMainPresenter(
      SettingsDeleteAccountActivity instance,
      SettingsDeleteAccountMainContract.Presenter settingsDeleteAccountMainPresenter) {
    instance.settingsDeleteAccountMainPresenter = settingsDeleteAccountMainPresenter;
  }
}
