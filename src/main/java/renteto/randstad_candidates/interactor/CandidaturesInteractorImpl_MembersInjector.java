/*
 * Writes the two profile remotes straight into the fields of an existing
 * CandidaturesInteractorImpl. The fields therefore have to be visible outside that class.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class CandidaturesInteractorImpl_MembersInjector {
  public static void injectMyProfileRemoteImpl(CandidaturesInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }

  /**
   * The two methods are independent; the instance is fully wired only after both have been called.
   */
  public static void injectMyProfileV2Service(CandidaturesInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileV2Service) {
    instance.myProfileV2Service = myProfileV2Service;
  }
}
