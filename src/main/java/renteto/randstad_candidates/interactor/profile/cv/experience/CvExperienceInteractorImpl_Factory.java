/*
 * Builds a CvExperienceInteractorImpl with its no-argument constructor and sets no field, leaving
 * myProfileV2RemoteImpl to the members injector.
 */
package renteto.randstad_candidates.interactor.profile.cv.experience;

import dagger.internal.Provider;

public abstract class CvExperienceInteractorImpl_Factory implements Provider<CvExperienceInteractorImpl> {
    public static CvExperienceInteractorImpl newInstance() {
        return new CvExperienceInteractorImpl();
    }
}
