/*
 * Supplies password presenters: get() delegates to newInstance(), so each call builds a new
 * presenter with no arguments, and its fields are set afterwards.
 */
package renteto.randstad_candidates.features.settings.password;

import javax.inject.Provider;

public final class ProfileSettingsPasswordPresenter_Factory implements Provider<ProfileSettingsPasswordPresenter> {
  @Override
  public ProfileSettingsPasswordPresenter get() {
    return newInstance();
  }

  public static ProfileSettingsPasswordPresenter newInstance() {
    return new ProfileSettingsPasswordPresenter();
  }
}
