/*
 * Fills the two remote fields of a MyProfileInteractor, one field per method, after the factory
 * has built the instance without passing any arguments.
 */
package renteto.randstad_candidates.interactor.profile;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class MyProfileInteractor_MembersInjector {
    public static void injectMyProfileRemoteImpl(MyProfileInteractor myProfileInteractor, MyProfileRemoteImpl myProfileRemoteImpl) {
        myProfileInteractor.myProfileRemoteImpl = myProfileRemoteImpl;
    }

    /**
     * Sets only the V2 remote field, so a call to this method leaves myProfileRemoteImpl as it
     * was.
     */
    public static void injectMyProfileV2RemoteImpl(MyProfileInteractor myProfileInteractor, MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        myProfileInteractor.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }
}
