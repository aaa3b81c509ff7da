/*
 * Fills the two remote fields of an existing CvStudiesInteractorImpl, with one setter per field:
 * one sets myProfileRemoteImpl and the other sets myProfileV2RemoteImpl. Because each setter
 * writes only its own field, they can run in either order, and each overwrites without a null
 * check.
 */
package renteto.randstad_candidates.interactor.profile.cv.studies;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class CvStudiesInteractorImpl_MembersInjector {
    public static void injectMyProfileRemoteImpl(CvStudiesInteractorImpl instance,
            MyProfileRemoteImpl myProfileRemoteImpl) {
        instance.myProfileRemoteImpl = myProfileRemoteImpl;
    }

    public static void injectMyProfileV2RemoteImpl(CvStudiesInteractorImpl instance,
            MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }
}
