/*
 * Assigns both profile remote fields of a PhysicalAddressInteractorImpl after construction, since
 * the matching factory hands the constructor no dependencies.
 */
package renteto.randstad_candidates.interactor.personaldata.physicaladdress;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class PhysicalAddressInteractorImpl_MembersInjector {
  /**
   * Injects the field {@code physicaladdressinteractorimpl.myProfileRemote}.
   */
  public static void injectMyProfileRemote(PhysicalAddressInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    // Each method writes a single distinct field, so the order of the two calls is free; the
    // argument is stored directly, and null is kept as null.
    instance.myProfileRemote = myProfileRemote;
  }

  /**
   * Injects the field {@code physicaladdressinteractorimpl.myProfileV2RemoteImpl}.
   */
  public static void injectMyProfileV2RemoteImpl(PhysicalAddressInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }
}
