/*
 * Assigns the two profile remote fields of an ImpulseInteractor after it has been built, because
 * its factory hands no dependencies to the constructor.
 */
package renteto.randstad_candidates.interactor.impulse;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class ImpulseInteractor_MembersInjector {
  /**
   * Injects the field {@code impulseinteractor.myProfileV2Remote}.
   */
  public static void injectMyProfileV2Remote(ImpulseInteractor instance,
      MyProfileV2RemoteImpl myProfileV2Remote) {
    // Each setter writes only its own field, so the two may run in either order; a null argument
    // is stored unchanged and calling again replaces the earlier value.
    instance.myProfileV2Remote = myProfileV2Remote;
  }

  /**
   * Injects the field {@code impulseinteractor.myProfileRemoteImpl}.
   */
  public static void injectMyProfileRemoteImpl(ImpulseInteractor instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }
}
