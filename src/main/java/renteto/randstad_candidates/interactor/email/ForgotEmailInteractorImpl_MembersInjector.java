/*
 * Stores the supplied MyProfileRemoteImpl in the interactor's myProfileRemoteImpl field, the
 * separate step that follows the factory's argument-free construction.
 */
package renteto.randstad_candidates.interactor.email;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class ForgotEmailInteractorImpl_MembersInjector {
    public static void injectMyProfileRemoteImpl(ForgotEmailInteractorImpl forgotEmailInteractorImpl, MyProfileRemoteImpl myProfileRemoteImpl) {
        forgotEmailInteractorImpl.myProfileRemoteImpl = myProfileRemoteImpl;
    }
}
