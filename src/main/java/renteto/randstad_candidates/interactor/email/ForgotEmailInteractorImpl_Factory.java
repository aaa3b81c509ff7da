/*
 * Creates a ForgotEmailInteractorImpl through its no-argument constructor; its remote is assigned
 * later by the injector.
 */
package renteto.randstad_candidates.interactor.email;

import dagger.internal.Provider;

public abstract class ForgotEmailInteractorImpl_Factory implements Provider {
    public static ForgotEmailInteractorImpl newInstance() {
        return new ForgotEmailInteractorImpl();
    }
}
