/*
 * Assigns the given MyProfileV2RemoteImpl to the myProfileV2RemoteImpl field of an already built
 * SettingsDocumentInteractor, alongside the commons remote given at construction; null is stored
 * unchanged.
 */
package renteto.randstad_candidates.interactor.settings;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class SettingsDocumentInteractor_MembersInjector {
    public static void injectMyProfileV2RemoteImpl(SettingsDocumentInteractor instance,
            MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }
}
