/*
 * Builds a CvStudiesInteractorImpl with its no-argument constructor; both of its remote fields are
 * assigned later through the members injector.
 */
package renteto.randstad_candidates.interactor.profile.cv.studies;

import dagger.internal.Provider;

public abstract class CvStudiesInteractorImpl_Factory implements Provider<CvStudiesInteractorImpl> {
    public static CvStudiesInteractorImpl newInstance() {
        return new CvStudiesInteractorImpl();
    }
}
