/*
 * Provider that returns a new ProfileCvStudiesDisplayPresenter on each get, through newInstance
 * and the no-argument constructor.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.activity;

import javax.inject.Provider;

public final class ProfileCvStudiesDisplayPresenter_Factory implements Provider<ProfileCvStudiesDisplayPresenter> {
  @Override
  public ProfileCvStudiesDisplayPresenter get() {
    return newInstance();
  }

  public static ProfileCvStudiesDisplayPresenter newInstance() {
    return new ProfileCvStudiesDisplayPresenter();
  }
}
