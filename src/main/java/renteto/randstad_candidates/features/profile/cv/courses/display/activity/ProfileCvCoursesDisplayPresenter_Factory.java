/*
 * Provides presenters on request: get delegates to newInstance, which calls the no-argument
 * constructor, so each call returns a new instance with no fields injected yet.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.activity;

import javax.inject.Provider;

public final class ProfileCvCoursesDisplayPresenter_Factory implements Provider<ProfileCvCoursesDisplayPresenter> {
  @Override
  public ProfileCvCoursesDisplayPresenter get() {
    return newInstance();
  }

  public static ProfileCvCoursesDisplayPresenter newInstance() {
    return new ProfileCvCoursesDisplayPresenter();
  }
}
