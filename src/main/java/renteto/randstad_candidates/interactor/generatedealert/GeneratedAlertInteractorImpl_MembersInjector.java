/*
 * Assigns the given MyProfileV2RemoteImpl to the interactor's myProfileV2RemoteImpl field,
 * supplying the dependency that the factory's no-argument construction does not pass in.
 */
package renteto.randstad_candidates.interactor.generatedealert;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class GeneratedAlertInteractorImpl_MembersInjector {
    public static void injectMyProfileV2RemoteImpl(GeneratedAlertInteractorImpl generatedAlertInteractorImpl, MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        generatedAlertInteractorImpl.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }
}
