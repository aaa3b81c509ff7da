/*
 * Each get call returns a new ProfileLanguagesEditPresenter built with no arguments, so no
 * instance is cached or shared here.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.activity;

import javax.inject.Provider;

public final class ProfileLanguagesEditPresenter_Factory implements Provider<ProfileLanguagesEditPresenter> {
  @Override
  public ProfileLanguagesEditPresenter get() {
    return newInstance();
  }

  public static ProfileLanguagesEditPresenter newInstance() {
    return new ProfileLanguagesEditPresenter();
  }
}
