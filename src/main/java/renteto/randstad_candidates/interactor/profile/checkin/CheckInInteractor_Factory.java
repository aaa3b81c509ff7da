/*
 * Builds a CheckInInteractor through its no-argument constructor and sets no field, so the remote
 * is assigned afterwards by the members injector.
 */
package renteto.randstad_candidates.interactor.profile.checkin;

import dagger.internal.Provider;

public abstract class CheckInInteractor_Factory implements Provider<CheckInInteractor> {
    public static CheckInInteractor newInstance() {
        return new CheckInInteractor();
    }
}
