/*
 * Supplies ProfessionalProfileInteractorImpl through the javax.inject Provider contract. Each
 * get() call builds a new, separate instance by delegating to newInstance().
 */
package renteto.randstad_candidates.interactor.careergoals.professionalprofile;

import javax.inject.Provider;

public final class ProfessionalProfileInteractorImpl_Factory implements Provider<ProfessionalProfileInteractorImpl> {
    public static ProfessionalProfileInteractorImpl newInstance() {
        return new ProfessionalProfileInteractorImpl();
    }

    @Override
    public ProfessionalProfileInteractorImpl get() {
        return newInstance();
    }
}
