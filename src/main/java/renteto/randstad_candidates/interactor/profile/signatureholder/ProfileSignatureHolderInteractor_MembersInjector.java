/*
 * Assigns the given MyProfileV2RemoteImpl directly to the myProfileV2RemoteImpl field of an
 * existing ProfileSignatureHolderInteractor; a second call replaces the first value, and null is
 * stored unchanged.
 */
package renteto.randstad_candidates.interactor.profile.signatureholder;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class ProfileSignatureHolderInteractor_MembersInjector {
    public static void injectMyProfileV2RemoteImpl(ProfileSignatureHolderInteractor instance,
            MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }
}
