/*
 * Writes the MyProfileRemoteImpl dependency into the myProfileRemote field of a
 * SettingsEditInteractor after that object has been constructed.
 */
package renteto.randstad_candidates.interactor.settings;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class SettingsEditInteractor_MembersInjector {
  public static void injectMyProfileRemote(SettingsEditInteractor instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
