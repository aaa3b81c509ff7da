/*
 * Supplies WizardNifInteractorImpl through the javax.inject Provider contract. Each get() call
 * builds a new instance.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class WizardNifInteractorImpl_Factory implements Provider<WizardNifInteractorImpl> {
    public static WizardNifInteractorImpl newInstance() { return new WizardNifInteractorImpl();
    }

    @Override
    public WizardNifInteractorImpl get() { return newInstance(); }
}
