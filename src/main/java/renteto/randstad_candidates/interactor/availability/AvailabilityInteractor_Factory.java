/*
 * Creates an AvailabilityInteractor with its no-argument constructor; the members injector sets
 * its remote afterwards.
 */
package renteto.randstad_candidates.interactor.availability;

import dagger.internal.Provider;

public abstract class AvailabilityInteractor_Factory implements Provider {
    public static AvailabilityInteractor newInstance() {
        return new AvailabilityInteractor();
    }
}
