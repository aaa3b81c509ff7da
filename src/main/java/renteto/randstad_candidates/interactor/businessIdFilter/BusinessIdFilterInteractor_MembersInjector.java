/*
 * Sets myProfileRemoteImpl on a BusinessIdFilterInteractor that already exists, so this dependency
 * is assigned after the constructor has run.
 */
package renteto.randstad_candidates.interactor.businessIdFilter;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class BusinessIdFilterInteractor_MembersInjector {
    public static void injectMyProfileRemoteImpl(BusinessIdFilterInteractor instance,
            MyProfileRemoteImpl myProfileRemoteImpl) {
        instance.myProfileRemoteImpl = myProfileRemoteImpl;
    }
}
