/*
 * Assigns the profile remote directly to a field of an existing ImportCvInteractorImpl,
 * overwriting any previous value without checks.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class ImportCvInteractorImpl_MembersInjector {
  public static void injectMyProfileRemote(ImportCvInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
