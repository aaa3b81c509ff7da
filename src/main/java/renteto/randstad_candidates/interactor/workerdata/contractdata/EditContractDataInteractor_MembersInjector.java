/*
 * Writes the remote straight into the field of an interactor that already exists, so the field
 * must be visible within this package.
 */
package renteto.randstad_candidates.interactor.workerdata.contractdata;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class EditContractDataInteractor_MembersInjector {

  public static void injectMyProfileV2RemoteImpl(
      EditContractDataInteractor instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }
}
