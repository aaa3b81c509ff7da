/*
 * Supplies ProfilePayrollsInteractor through the javax.inject Provider contract. Each get() call
 * builds a new instance through newInstance().
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class ProfilePayrollsInteractor_Factory implements Provider<ProfilePayrollsInteractor> {
    public static ProfilePayrollsInteractor newInstance() {
        return new ProfilePayrollsInteractor();
    }

    @Override
    public ProfilePayrollsInteractor get() {
        return newInstance();
    }
}
