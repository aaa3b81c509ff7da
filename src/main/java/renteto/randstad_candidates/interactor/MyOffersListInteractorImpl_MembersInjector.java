/*
 * Writes the profile remote into an existing MyOffersListInteractorImpl, which needs it before it
 * can load saved offers.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class MyOffersListInteractorImpl_MembersInjector {
  public static void injectMyProfileRemote(MyOffersListInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
