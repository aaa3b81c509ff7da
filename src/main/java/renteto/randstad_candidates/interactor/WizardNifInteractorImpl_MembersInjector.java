/*
 * Sets myProfileRemote on a WizardNifInteractorImpl that already exists, so the remote is assigned
 * after construction.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class WizardNifInteractorImpl_MembersInjector {
    public static void injectMyProfileRemote(WizardNifInteractorImpl instance,
            MyProfileRemoteImpl myProfileRemote) {
        instance.myProfileRemote = myProfileRemote;
    }
}
