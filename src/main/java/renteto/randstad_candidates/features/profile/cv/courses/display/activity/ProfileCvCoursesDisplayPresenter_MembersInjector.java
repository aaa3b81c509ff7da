/*
 * Fills the presenter's view and stringManager fields after construction by plain assignment, so
 * both fields must stay visible to this package, and neither method rejects null.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileCvCoursesDisplayPresenter_MembersInjector {
  public static void injectView(ProfileCvCoursesDisplayPresenter instance,
      ProfileCvCoursesDisplayContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileCvCoursesDisplayPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
