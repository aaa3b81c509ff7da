/*
 * Provider for ProfileSettingsPhonePresenter. Each get() builds a new instance with the
 * no-argument constructor, and the presenter's fields are filled afterwards by its members
 * injector.
 */
package renteto.randstad_candidates.features.settings.phone;

import javax.inject.Provider;

public final class ProfileSettingsPhonePresenter_Factory implements Provider<ProfileSettingsPhonePresenter> {
  @Override
  public ProfileSettingsPhonePresenter get() {
    return newInstance();
  }

  public static ProfileSettingsPhonePresenter newInstance() {
    return new ProfileSettingsPhonePresenter();
  }
}
