/*
 * Supplies main settings presenters: get() defers to newInstance(), so each call makes a new
 * instance with no arguments and leaves its fields for later injection.
 */
package renteto.randstad_candidates.features.settings.main.fragment;

import javax.inject.Provider;

public final class ProfileSettingsMainPresenter_Factory implements Provider<ProfileSettingsMainPresenter> {
  @Override
  public ProfileSettingsMainPresenter get() {
    return newInstance();
  }

  public static ProfileSettingsMainPresenter newInstance() {
    return new ProfileSettingsMainPresenter();
  }
}
