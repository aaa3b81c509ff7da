/*
 * Fills the four injectable fields of a constructed form presenter: view, profileInteractor,
 * courseInteractor and stringManager. Each setter writes one field directly and checks nothing, so
 * every field must stay visible to this package.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.fragment;

import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.interactor.profile.cv.courses.CvCoursesInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileCoursesFormPresenter_MembersInjector {
  public static void injectView(ProfileCoursesFormPresenter instance,
      ProfileCoursesFormContract.View view) {
    instance.view = view;
  }

  /**
   * Takes the concrete ProfileInteractorImpl class, so any binding supplied here must be that
   * class or a subclass of it.
   */
  public static void injectProfileInteractor(ProfileCoursesFormPresenter instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  /**
   * Sets courseInteractor, which is distinct from profileInteractor; both are concrete
   * implementation types.
   */
  public static void injectCourseInteractor(ProfileCoursesFormPresenter instance,
      CvCoursesInteractorImpl courseInteractor) {
    instance.courseInteractor = courseInteractor;
  }

  public static void injectStringManager(ProfileCoursesFormPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
