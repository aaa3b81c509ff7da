/*
 * Fills the form fragment's two injectable fields, presenter and permissionsUtil, by direct
 * assignment. Both fields must therefore stay visible to this package, and each setter can be
 * called on its own.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.fragment;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class ProfileCoursesFormFragment_MembersInjector {
  public static void injectPresenter(ProfileCoursesFormFragment instance,
      ProfileCoursesFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Injects the dependency with field injection for Hilt
   */
  public static void injectPermissionsUtil(ProfileCoursesFormFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
