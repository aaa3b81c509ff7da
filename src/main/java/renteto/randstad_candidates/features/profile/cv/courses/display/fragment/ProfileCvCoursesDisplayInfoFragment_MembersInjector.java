/*
 * Sets the fragment's presenter field by direct assignment, so that field must stay visible to
 * this package.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.fragment;

public final class ProfileCvCoursesDisplayInfoFragment_MembersInjector {
  public static void injectPresenter(ProfileCvCoursesDisplayInfoFragment instance,
      ProfileCvCoursesDisplayInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
