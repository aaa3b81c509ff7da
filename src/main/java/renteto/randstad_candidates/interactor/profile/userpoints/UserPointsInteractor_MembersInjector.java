/*
 * Assigns the given MyProfileV2RemoteImpl to the myProfileV2RemoteImpl field of an existing
 * UserPointsInteractor, replacing any earlier value without a null check.
 */
package renteto.randstad_candidates.interactor.profile.userpoints;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class UserPointsInteractor_MembersInjector {
    public static void injectMyProfileV2RemoteImpl(UserPointsInteractor instance,
            MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }
}
