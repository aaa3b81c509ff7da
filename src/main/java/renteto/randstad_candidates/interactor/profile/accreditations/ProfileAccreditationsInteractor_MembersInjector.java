/*
 * Sets both profile remote fields of a ProfileAccreditationsInteractor once it has been
 * constructed, since the matching factory passes no dependencies to it.
 */
package renteto.randstad_candidates.interactor.profile.accreditations;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class ProfileAccreditationsInteractor_MembersInjector {
  /**
   * Injects the field {@code profileaccreditationsinteractor.myProfileRemote}.
   */
  public static void injectMyProfileRemote(ProfileAccreditationsInteractor instance,
      MyProfileRemoteImpl myProfileRemote) {
    // The two setters affect separate fields and share no state, so either may run first; each
    // stores its argument directly and a later call replaces it.
    instance.myProfileRemote = myProfileRemote;
  }

  /**
   * Injects the field {@code profileaccreditationsinteractor.myProfileV2Remote}.
   */
  public static void injectMyProfileV2Remote(ProfileAccreditationsInteractor instance,
      MyProfileV2RemoteImpl myProfileV2Remote) {
    instance.myProfileV2Remote = myProfileV2Remote;
  }
}
