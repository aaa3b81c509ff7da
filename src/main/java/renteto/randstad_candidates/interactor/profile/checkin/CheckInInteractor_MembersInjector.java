/*
 * Assigns the given MyProfileRemoteImpl directly to the myProfileRemoteImpl field of an existing
 * CheckInInteractor, with no null check, so null is stored as given.
 */
package renteto.randstad_candidates.interactor.profile.checkin;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class CheckInInteractor_MembersInjector {
    public static void injectMyProfileRemoteImpl(CheckInInteractor instance, MyProfileRemoteImpl myProfileRemoteImpl) {
        instance.myProfileRemoteImpl = myProfileRemoteImpl;
    }
}
