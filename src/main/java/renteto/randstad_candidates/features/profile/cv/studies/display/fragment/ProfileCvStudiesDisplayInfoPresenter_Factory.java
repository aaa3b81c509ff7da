/*
 * Implements Provider for ProfileCvStudiesDisplayInfoPresenter; get calls newInstance, which
 * constructs a new presenter each time with no arguments.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.fragment;

import javax.inject.Provider;

public final class ProfileCvStudiesDisplayInfoPresenter_Factory implements Provider<ProfileCvStudiesDisplayInfoPresenter> {
  @Override
  public ProfileCvStudiesDisplayInfoPresenter get() {
    return newInstance();
  }

  public static ProfileCvStudiesDisplayInfoPresenter newInstance() {
    return new ProfileCvStudiesDisplayInfoPresenter();
  }
}
