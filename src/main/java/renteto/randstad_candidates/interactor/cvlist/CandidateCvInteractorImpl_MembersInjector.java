/*
 * Sets the two remotes, myProfileRemote and candidatesRemote, on a CandidateCvInteractorImpl that
 * already exists. Each method writes only its own field, so both methods must be called to fill
 * both dependencies.
 */
package renteto.randstad_candidates.interactor.cvlist;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class CandidateCvInteractorImpl_MembersInjector {
    public static void injectMyProfileRemote(CandidateCvInteractorImpl instance,
            MyProfileRemoteImpl myProfileRemote) {
        instance.myProfileRemote = myProfileRemote;
    }

    public static void injectCandidatesRemote(CandidateCvInteractorImpl instance,
            CandidatesRemoteImpl candidatesRemote) {
        instance.candidatesRemote = candidatesRemote;
    }
}
