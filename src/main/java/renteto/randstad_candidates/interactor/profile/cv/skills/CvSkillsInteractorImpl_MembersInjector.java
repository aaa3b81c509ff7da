/*
 * Stores the given MyProfileV2RemoteImpl in the myProfileV2Remote field of an existing
 * CvSkillsInteractorImpl by plain assignment, accepting null and storing it as given.
 */
package renteto.randstad_candidates.interactor.profile.cv.skills;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class CvSkillsInteractorImpl_MembersInjector {
    public static void injectMyProfileV2Remote(CvSkillsInteractorImpl instance,
            MyProfileV2RemoteImpl myProfileV2Remote) {
        instance.myProfileV2Remote = myProfileV2Remote;
    }
}
