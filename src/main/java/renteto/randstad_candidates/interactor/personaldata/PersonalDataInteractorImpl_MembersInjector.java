/*
 * Sets the two profile remote fields of a PersonalDataInteractorImpl once it exists, since the
 * matching factory constructs it with no dependencies at all.
 */
package renteto.randstad_candidates.interactor.personaldata;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class PersonalDataInteractorImpl_MembersInjector {
  /**
   * Injects the field {@code personaldatainteractorimpl.myProfileV2RemoteImpl}.
   */
  public static void injectMyProfileV2RemoteImpl(PersonalDataInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    // The setters are independent static methods touching separate fields, so call order does not
    // matter; whatever reference is passed, null included, is stored without checks.
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }

  /**
   * Injects the field {@code personaldatainteractorimpl.myProfileRemoteImpl}.
   */
  public static void injectMyProfileRemoteImpl(PersonalDataInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }
}
