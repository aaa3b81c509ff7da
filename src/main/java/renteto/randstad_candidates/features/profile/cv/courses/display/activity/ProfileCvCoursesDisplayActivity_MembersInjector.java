/*
 * Assigns the activity's presenter field directly, so that field must stay visible to this
 * package.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.activity;

public final class ProfileCvCoursesDisplayActivity_MembersInjector {
  public static void injectPresenter(ProfileCvCoursesDisplayActivity instance,
      ProfileCvCoursesDisplayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
