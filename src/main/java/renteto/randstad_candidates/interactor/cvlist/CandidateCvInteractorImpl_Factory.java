/*
 * Supplies CandidateCvInteractorImpl through the javax.inject Provider contract. Each get() call
 * builds a new, separate instance through newInstance().
 */
package renteto.randstad_candidates.interactor.cvlist;

import javax.inject.Provider;

public final class CandidateCvInteractorImpl_Factory implements Provider<CandidateCvInteractorImpl> {
    public static CandidateCvInteractorImpl newInstance() {
        return new CandidateCvInteractorImpl();
    }

    @Override
    public CandidateCvInteractorImpl get() {
        return newInstance();
    }
}
