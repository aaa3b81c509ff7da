/*
 * Provides edit presenters: get defers to newInstance, which calls the no-argument constructor, so
 * each call yields a new, not yet injected presenter.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.activity;

import javax.inject.Provider;

public final class ProfileCvCoursesEditPresenter_Factory implements Provider<ProfileCvCoursesEditPresenter> {
  @Override
  public ProfileCvCoursesEditPresenter get() {
    return newInstance();
  }

  public static ProfileCvCoursesEditPresenter newInstance() {
    return new ProfileCvCoursesEditPresenter();
  }
}
