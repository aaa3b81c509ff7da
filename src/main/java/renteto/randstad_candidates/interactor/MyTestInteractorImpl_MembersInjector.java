/*
 * Writes the profile remote into an existing MyTestInteractorImpl; getCandidateTests uses it to
 * request tests.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class MyTestInteractorImpl_MembersInjector {
  public static void injectMyProfileRemote(MyTestInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
