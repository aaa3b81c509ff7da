/*
 * Puts the MyProfileRemoteImpl dependency into the matching field of an existing
 * SettingsPasswordInteractorImpl after its constructor has run.
 */
package renteto.randstad_candidates.interactor.settings;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class SettingsPasswordInteractorImpl_MembersInjector {
  public static void injectMyProfileRemoteImpl(SettingsPasswordInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }
}
