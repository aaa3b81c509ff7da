/*
 * Sets the myProfileV2Remote field of an already constructed ProfileCvInteractorImpl by direct
 * assignment, replacing any earlier value; a null argument is stored unchanged.
 */
package renteto.randstad_candidates.interactor.profile.cv;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class ProfileCvInteractorImpl_MembersInjector {
    public static void injectMyProfileV2Remote(ProfileCvInteractorImpl instance,
            MyProfileV2RemoteImpl myProfileV2Remote) {
        instance.myProfileV2Remote = myProfileV2Remote;
    }
}
