/*
 * Supplies the two remotes of an existing ProfileTrainingInteractor, myProfileV2RemoteImpl and
 * myProfileRemoteImpl, through one setter each. The setters touch separate fields, so they may be
 * called in either order, and each plainly overwrites its field, storing null as given.
 */
package renteto.randstad_candidates.interactor.profile.training;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class ProfileTrainingInteractor_MembersInjector {
    public static void injectMyProfileV2RemoteImpl(ProfileTrainingInteractor instance,
            MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }

    public static void injectMyProfileRemoteImpl(ProfileTrainingInteractor instance,
            MyProfileRemoteImpl myProfileRemoteImpl) {
        instance.myProfileRemoteImpl = myProfileRemoteImpl;
    }
}
