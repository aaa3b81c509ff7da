/*
 * Fills the two remote dependencies of a contract-data interactor that already exists by direct
 * field assignment. Each method sets one field, so both must be called before the interactor can
 * use either remote.
 */
package renteto.randstad_candidates.interactor.workerdata;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class ContractDataInteractor_MembersInjector {

  public static void injectMyProfileV2RemoteImpl(
      ContractDataInteractor instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }

  public static void injectMyProfileRemoteImpl(
      ContractDataInteractor instance, MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }
}
