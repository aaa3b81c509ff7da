/*
 * Sets the two profile remote fields of an existing PersonalDataInteractor, since the matching
 * factory builds it without passing any dependencies in.
 */
package renteto.randstad_candidates.interactor.personaldata;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class PersonalDataInteractor_MembersInjector {
  /**
   * Injects the field {@code personaldatainteractor.myProfileV2RemoteImpl}.
   */
  public static void injectMyProfileV2RemoteImpl(PersonalDataInteractor instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    // Neither setter reads or depends on the other field, so they can run in any order; repeated
    // calls overwrite the stored reference, null included.
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }

  /**
   * Injects the field {@code personaldatainteractor.myProfileRemoteImpl}.
   */
  public static void injectMyProfileRemoteImpl(PersonalDataInteractor instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }
}
