/*
 * Writes the given MyProfileV2RemoteImpl into the myProfileV2RemoteImpl field of an existing
 * CvExperienceInteractorImpl, so that field must be visible within this package; a repeated call
 * overwrites the earlier value.
 */
package renteto.randstad_candidates.interactor.profile.cv.experience;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class CvExperienceInteractorImpl_MembersInjector {
    public static void injectMyProfileV2RemoteImpl(CvExperienceInteractorImpl instance,
            MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }
}
