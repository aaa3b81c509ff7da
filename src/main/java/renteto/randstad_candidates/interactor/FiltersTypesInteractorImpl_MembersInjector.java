/*
 * Writes the profile remote and the commons remote directly into the fields of an existing
 * FiltersTypesInteractorImpl. Each method sets a single field, so both must run before the
 * instance is complete.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class FiltersTypesInteractorImpl_MembersInjector {
  public static void injectMyProfileRemote(FiltersTypesInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }

  public static void injectCommonsRemoteImpl(FiltersTypesInteractorImpl instance,
      CommonsRemoteImpl commonsRemoteImpl) {
    instance.commonsRemoteImpl = commonsRemoteImpl;
  }
}
