/*
 * Provides info presenters: get forwards to newInstance, which calls the no-argument constructor,
 * so every call yields a new presenter whose dependencies are set separately.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.fragment;

import javax.inject.Provider;

public final class ProfileCvCoursesDisplayInfoPresenter_Factory implements Provider<ProfileCvCoursesDisplayInfoPresenter> {
  @Override
  public ProfileCvCoursesDisplayInfoPresenter get() {
    return newInstance();
  }

  public static ProfileCvCoursesDisplayInfoPresenter newInstance() {
    return new ProfileCvCoursesDisplayInfoPresenter();
  }
}
