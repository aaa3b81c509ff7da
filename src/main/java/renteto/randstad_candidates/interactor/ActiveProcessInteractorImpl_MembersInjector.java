/*
 * Writes the two profile remotes directly into the fields of an already built
 * ActiveProcessInteractorImpl. For that reason the fields cannot be private.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class ActiveProcessInteractorImpl_MembersInjector {
  public static void injectMyProfileRemote(ActiveProcessInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }

  /**
   * Each inject method sets one field on its own, so the instance is only partly filled until both
   * have run.
   */
  public static void injectMyProfileRemoteV2(ActiveProcessInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileRemoteV2) {
    instance.myProfileRemoteV2 = myProfileRemoteV2;
  }
}
