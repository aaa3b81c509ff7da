/*
 * Provides form presenters: get delegates to newInstance, which calls the no-argument constructor
 * and returns a new, uninjected presenter on every call.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.fragment;

import javax.inject.Provider;

public final class ProfileCoursesFormPresenter_Factory implements Provider<ProfileCoursesFormPresenter> {
  @Override
  public ProfileCoursesFormPresenter get() {
    return newInstance();
  }

  public static ProfileCoursesFormPresenter newInstance() {
    return new ProfileCoursesFormPresenter();
  }
}
