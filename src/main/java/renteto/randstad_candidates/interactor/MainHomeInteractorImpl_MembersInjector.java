/*
 * Writes the preferences and config managers directly into the fields of an existing
 * MainHomeInteractorImpl. The two methods are independent, and the instance is wired only after
 * both have run.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

public final class MainHomeInteractorImpl_MembersInjector {
  public static void injectPreferencesManager(MainHomeInteractorImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectRandstadConfigManager(MainHomeInteractorImpl instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }
}
