/*
 * Supplies container presenters: get() delegates to newInstance(), so every call builds a new
 * presenter through its no-argument constructor, and its view is assigned separately.
 */
package renteto.randstad_candidates.features.settings.main.activity;

import javax.inject.Provider;

public final class ProfileSettingsContainerPresenter_Factory implements Provider<ProfileSettingsContainerPresenter> {
  @Override
  public ProfileSettingsContainerPresenter get() {
    return newInstance();
  }

  public static ProfileSettingsContainerPresenter newInstance() {
    return new ProfileSettingsContainerPresenter();
  }
}
