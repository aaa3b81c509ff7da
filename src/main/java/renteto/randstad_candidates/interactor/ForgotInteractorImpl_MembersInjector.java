/*
 * Sets the myProfileRemote field of a ForgotInteractorImpl built by ForgotInteractorImpl_Factory.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class ForgotInteractorImpl_MembersInjector {
  /**
   * Injects dependencies into the setter/property for
   * renteto.randstad_candidates.interactor.ForgotInteractorImpl.myProfileRemote.
   */
  public static void injectMyProfileRemote(ForgotInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    // Plain assignment with no null check; calling again overwrites the earlier remote.
    instance.myProfileRemote = myProfileRemote;
  }
}
