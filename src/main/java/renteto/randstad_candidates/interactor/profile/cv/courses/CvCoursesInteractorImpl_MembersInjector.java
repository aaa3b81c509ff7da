/*
 * Fills the myProfileV2Remote field of an already built CvCoursesInteractorImpl, since its factory
 * passes no dependencies; the given reference, null included, is kept unchanged.
 */
package renteto.randstad_candidates.interactor.profile.cv.courses;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class CvCoursesInteractorImpl_MembersInjector {
  /**
   * Injects the field {@code cvcoursesinteractorimpl.myProfileV2Remote}.
   */
  public static void injectMyProfileV2Remote(CvCoursesInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileV2Remote) {
    instance.myProfileV2Remote = myProfileV2Remote;
  }
}
