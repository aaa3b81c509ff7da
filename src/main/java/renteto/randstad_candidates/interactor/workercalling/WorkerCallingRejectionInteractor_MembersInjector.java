/*
 * Writes the remote straight into the field of an interactor that already exists, so the field
 * must be visible within this package.
 */
package renteto.randstad_candidates.interactor.workercalling;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class WorkerCallingRejectionInteractor_MembersInjector {

  public static void injectMyProfileV2Service(
      WorkerCallingRejectionInteractor instance,
      MyProfileV2RemoteImpl myProfileV2Service) {
    instance.myProfileV2Service = myProfileV2Service;
  }
}
