/*
 * Gives a constructed info presenter its view and its courses interactor by assigning each field
 * directly. The interactor parameter is typed as the concrete CvCoursesInteractorImpl class, not
 * an interface.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.fragment;

import renteto.randstad_candidates.interactor.profile.cv.courses.CvCoursesInteractorImpl;

public final class ProfileCvCoursesDisplayInfoPresenter_MembersInjector {
  public static void injectView(ProfileCvCoursesDisplayInfoPresenter instance,
      ProfileCvCoursesDisplayInfoContract.View view) {
    instance.view = view;
  }

  public static void injectCoursesInteractor(ProfileCvCoursesDisplayInfoPresenter instance,
      CvCoursesInteractorImpl coursesInteractor) {
    instance.coursesInteractor = coursesInteractor;
  }
}
