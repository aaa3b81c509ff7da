/*
 * Sets myProfileRemoteImpl on a ProfilePayrollsInteractor that already exists, so this dependency
 * is assigned after construction.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class ProfilePayrollsInteractor_MembersInjector {
    public static void injectMyProfileRemoteImpl(ProfilePayrollsInteractor instance, MyProfileRemoteImpl myProfileRemoteImpl) {
        instance.myProfileRemoteImpl = myProfileRemoteImpl;
    }
}
