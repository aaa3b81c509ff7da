/*
 * Writes the presenter directly into the notifications activity's field, which must be visible
 * within this package.
 */
package renteto.randstad_candidates.features.settings.notifications;

public final class ProfileSettingsNotificationsActivity_MembersInjector {
  public static void injectPresenter(ProfileSettingsNotificationsActivity instance,
      ProfileSettingsNotificationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
