/*
 * Supplies a constructed edit presenter with its view and string manager by writing each field
 * directly. Neither method checks its argument, so a null view or manager is stored as given.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileCvCoursesEditPresenter_MembersInjector {
  public static void injectView(ProfileCvCoursesEditPresenter instance,
      ProfileCvCoursesEditContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileCvCoursesEditPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
