/*
 * Sets the profile remote field of an existing CandidateJobTypeAssignedInteractorImpl; it is
 * stored unchecked, so a null argument leaves the field null.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class CandidateJobTypeAssignedInteractorImpl_MembersInjector {
  public static void injectMyProfileRemote(CandidateJobTypeAssignedInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
