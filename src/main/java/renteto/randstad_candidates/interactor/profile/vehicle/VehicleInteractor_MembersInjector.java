/*
 * Sets the MyProfileV2RemoteImpl field of a VehicleInteractor that is already constructed, because
 * its constructor does not fill that field.
 */
package renteto.randstad_candidates.interactor.profile.vehicle;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class VehicleInteractor_MembersInjector {
  public static void injectMyProfileV2RemoteImpl(VehicleInteractor instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }
}
