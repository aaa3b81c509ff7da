/*
 * Each get call returns a new ProfileLanguagesFormPresenter built with no arguments, so no
 * instance is cached or shared here.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.fragment;

import javax.inject.Provider;

public final class ProfileLanguagesFormPresenter_Factory implements Provider<ProfileLanguagesFormPresenter> {
  @Override
  public ProfileLanguagesFormPresenter get() {
    return newInstance();
  }

  public static ProfileLanguagesFormPresenter newInstance() {
    return new ProfileLanguagesFormPresenter();
  }
}
