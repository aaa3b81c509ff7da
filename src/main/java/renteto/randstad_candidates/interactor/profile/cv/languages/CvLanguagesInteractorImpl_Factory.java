/*
 * Builds a CvLanguagesInteractorImpl with its no-argument constructor; the remote it needs is
 * assigned afterwards by the members injector.
 */
package renteto.randstad_candidates.interactor.profile.cv.languages;

import dagger.internal.Provider;

public abstract class CvLanguagesInteractorImpl_Factory implements Provider<CvLanguagesInteractorImpl> {
    public static CvLanguagesInteractorImpl newInstance() {
        return new CvLanguagesInteractorImpl();
    }
}
