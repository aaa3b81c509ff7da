/*
 * Fills four fields of an existing ProfileInteractorImpl, three remotes and the profile service,
 * each by a single direct assignment that needs the field visible in this package. The setters are
 * independent, so order among them does not matter, but all must run after construction.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.services.MyProfileService;

public abstract class ProfileInteractorImpl_MembersInjector {
  public static void injectMyProfileRemote(ProfileInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }

  public static void injectMyProfileService(ProfileInteractorImpl instance,
      MyProfileService myProfileService) {
    instance.myProfileService = myProfileService;
  }

  public static void injectCandidatesRemote(ProfileInteractorImpl instance,
      CandidatesRemoteImpl candidatesRemote) {
    instance.candidatesRemote = candidatesRemote;
  }

  /**
   * Stores the value without checks; null is kept as given.
   */
  public static void injectCommonsRemoteImpl(ProfileInteractorImpl instance,
      CommonsRemoteImpl commonsRemoteImpl) {
    instance.commonsRemoteImpl = commonsRemoteImpl;
  }
}
