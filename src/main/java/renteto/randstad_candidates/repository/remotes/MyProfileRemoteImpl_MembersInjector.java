/*
 * Four static setters fill the menu, preferences, candidate-info and string manager fields of a
 * MyProfileRemoteImpl after its constructor has built it. Each setter writes exactly one field, so
 * their order does not matter. A field whose setter never runs keeps its earlier value, which is
 * null on a fresh instance.
 */
package renteto.randstad_candidates.repository.remotes;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.MenuManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class MyProfileRemoteImpl_MembersInjector {
  public static void injectMenuManager(MyProfileRemoteImpl instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  public static void injectPreferencesManager(MyProfileRemoteImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(MyProfileRemoteImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectStringManager(MyProfileRemoteImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
