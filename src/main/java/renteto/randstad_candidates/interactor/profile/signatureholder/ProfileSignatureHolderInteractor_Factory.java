/*
 * Builds a ProfileSignatureHolderInteractor with its no-argument constructor and sets no field,
 * leaving myProfileV2RemoteImpl to the members injector.
 */
package renteto.randstad_candidates.interactor.profile.signatureholder;

import dagger.internal.Provider;

public abstract class ProfileSignatureHolderInteractor_Factory implements Provider<ProfileSignatureHolderInteractor> {
    public static ProfileSignatureHolderInteractor newInstance() {
        return new ProfileSignatureHolderInteractor();
    }
}
