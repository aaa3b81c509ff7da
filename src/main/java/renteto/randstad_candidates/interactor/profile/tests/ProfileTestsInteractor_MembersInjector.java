/*
 * Sets the two remote fields of an existing ProfileTestsInteractor, myProfileV2RemoteImpl and
 * myProfileRemoteImpl, with one setter each. Each setter writes a single field by plain
 * assignment, so their order does not matter, and null passes through unchecked.
 */
package renteto.randstad_candidates.interactor.profile.tests;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class ProfileTestsInteractor_MembersInjector {
    public static void injectMyProfileV2RemoteImpl(ProfileTestsInteractor instance,
            MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }

    public static void injectMyProfileRemoteImpl(ProfileTestsInteractor instance,
            MyProfileRemoteImpl myProfileRemoteImpl) {
        instance.myProfileRemoteImpl = myProfileRemoteImpl;
    }
}
