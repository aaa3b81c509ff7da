/*
 * Creates MyCoursesInteractorImpl through its no-argument constructor; the profile remote is set
 * afterwards by field injection.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

public abstract class MyCoursesInteractorImpl_Factory implements Provider {
  public static MyCoursesInteractorImpl newInstance() {
    return new MyCoursesInteractorImpl();
  }
}
