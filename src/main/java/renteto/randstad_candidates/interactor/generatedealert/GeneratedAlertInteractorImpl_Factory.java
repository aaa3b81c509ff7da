/*
 * Returns a fresh GeneratedAlertInteractorImpl from its no-argument constructor, with the V2
 * profile remote set separately afterwards.
 */
package renteto.randstad_candidates.interactor.generatedealert;

import dagger.internal.Provider;

public abstract class GeneratedAlertInteractorImpl_Factory implements Provider {
    public static GeneratedAlertInteractorImpl newInstance() {
        return new GeneratedAlertInteractorImpl();
    }
}
