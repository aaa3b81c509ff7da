/*
 * Sets the candidates remote and the profile remote on an already constructed
 * ProfileEditInteractor by direct field writes; either setter may run first, and each overwrites
 * any earlier value unchecked.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class ProfileEditInteractor_MembersInjector {
  public static void injectCandidatesRemote(ProfileEditInteractor instance,
      CandidatesRemoteImpl candidatesRemote) {
    instance.candidatesRemote = candidatesRemote;
  }

  public static void injectMyProfileRemoteImpl(ProfileEditInteractor instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }
}
