/*
 * Fills the injected fields of a SettingsInteractorImpl after it has been constructed, with one
 * static method per field: the profile remote, the candidates remote and the string manager. Each
 * method writes only its own field, so a field whose method is not called stays unset.
 */
package renteto.randstad_candidates.interactor.settings;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class SettingsInteractorImpl_MembersInjector {
  public static void injectMyProfileRemoteImpl(SettingsInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }

  public static void injectCandidatesRemote(SettingsInteractorImpl instance,
      CandidatesRemoteImpl candidatesRemote) {
    instance.candidatesRemote = candidatesRemote;
  }

  public static void injectStringManager(SettingsInteractorImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
