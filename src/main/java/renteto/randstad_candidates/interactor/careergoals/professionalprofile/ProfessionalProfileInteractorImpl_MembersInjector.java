/*
 * Sets myProfileV2RemoteImpl on a ProfessionalProfileInteractorImpl that already exists, so this
 * remote is assigned after the constructor has run.
 */
package renteto.randstad_candidates.interactor.careergoals.professionalprofile;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class ProfessionalProfileInteractorImpl_MembersInjector {
    public static void injectMyProfileV2RemoteImpl(ProfessionalProfileInteractorImpl instance,
            MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
        instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
    }
}
