/*
 * Writes the given MyProfileRemoteImpl straight into the interactor's myProfileRemote field,
 * completing an instance the factory created without arguments.
 */
package renteto.randstad_candidates.interactor.availability;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class AvailabilityInteractor_MembersInjector {
    public static void injectMyProfileRemote(AvailabilityInteractor availabilityInteractor, MyProfileRemoteImpl myProfileRemote) {
        availabilityInteractor.myProfileRemote = myProfileRemote;
    }
}
