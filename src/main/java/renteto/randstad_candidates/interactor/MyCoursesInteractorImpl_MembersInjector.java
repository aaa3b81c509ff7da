/*
 * Writes the profile remote straight into a package-visible field of an existing
 * MyCoursesInteractorImpl, storing whatever is passed, null included.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class MyCoursesInteractorImpl_MembersInjector {
  public static void injectMyProfileRemote(MyCoursesInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
