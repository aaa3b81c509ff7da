/*
 * Supplies BusinessIdFilterInteractor through the javax.inject Provider contract. Each get() call
 * builds a new, separate instance through newInstance().
 */
package renteto.randstad_candidates.interactor.businessIdFilter;

import javax.inject.Provider;

public final class BusinessIdFilterInteractor_Factory implements Provider<BusinessIdFilterInteractor> {
    public static BusinessIdFilterInteractor newInstance() {
        return new BusinessIdFilterInteractor();
    }

    @Override
    public BusinessIdFilterInteractor get() {
        return newInstance();
    }
}
