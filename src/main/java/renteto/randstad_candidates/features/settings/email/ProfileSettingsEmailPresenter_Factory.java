/*
 * Provides Dagger with ProfileSettingsEmailPresenter instances, building a new one on every get
 * call with no arguments.
 */
package renteto.randstad_candidates.features.settings.email;

import javax.inject.Provider;

public final class ProfileSettingsEmailPresenter_Factory implements Provider<ProfileSettingsEmailPresenter> {
  @Override
  public ProfileSettingsEmailPresenter get() {
    return newInstance();
  }

  public static ProfileSettingsEmailPresenter newInstance() {
    return new ProfileSettingsEmailPresenter();
  }
}
