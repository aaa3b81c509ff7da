/*
 * Each get call builds a new ProfileCvNewPresenter with no arguments; nothing is cached.
 */
package renteto.randstad_candidates.features.profile.cv.main.activity;

import javax.inject.Provider;

public final class ProfileCvNewPresenter_Factory implements Provider<ProfileCvNewPresenter> {
  @Override
  public ProfileCvNewPresenter get() {
    return newInstance();
  }

  public static ProfileCvNewPresenter newInstance() {
    return new ProfileCvNewPresenter();
  }
}
