/*
 * Supplies CvCoursesInteractorImpl objects through javax.inject.Provider; get delegates to
 * newInstance, returning a fresh instance built without arguments each time.
 */
package renteto.randstad_candidates.interactor.profile.cv.courses;

import javax.inject.Provider;

public final class CvCoursesInteractorImpl_Factory implements Provider<CvCoursesInteractorImpl> {
  @Override
  public CvCoursesInteractorImpl get() {
    return newInstance();
  }

  public static CvCoursesInteractorImpl newInstance() {
    return new CvCoursesInteractorImpl();
  }
}
