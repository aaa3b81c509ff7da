/*
 * Assigns the given MyProfileV2RemoteImpl to the myProfileV2Remote field of an existing
 * CvLanguagesInteractorImpl, overwriting any previous value without checking for null.
 */
package renteto.randstad_candidates.interactor.profile.cv.languages;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class CvLanguagesInteractorImpl_MembersInjector {
    public static void injectMyProfileV2Remote(CvLanguagesInteractorImpl instance,
            MyProfileV2RemoteImpl myProfileV2Remote) {
        instance.myProfileV2Remote = myProfileV2Remote;
    }
}
