/*
 * Puts the given presenter into the activity's presenter field, which therefore must stay visible
 * to this package.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.activity;

public final class ProfileCvCoursesEditActivity_MembersInjector {
  public static void injectPresenter(ProfileCvCoursesEditActivity instance,
      ProfileCvCoursesEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
