/*
 * Supplies notifications presenters: get() delegates to newInstance(), so every call yields a new
 * presenter built with no arguments, and its fields are filled afterwards.
 */
package renteto.randstad_candidates.features.settings.notifications;

import javax.inject.Provider;

public final class ProfileSettingsNotificationsPresenter_Factory implements Provider<ProfileSettingsNotificationsPresenter> {
  @Override
  public ProfileSettingsNotificationsPresenter get() {
    return newInstance();
  }

  public static ProfileSettingsNotificationsPresenter newInstance() {
    return new ProfileSettingsNotificationsPresenter();
  }
}
