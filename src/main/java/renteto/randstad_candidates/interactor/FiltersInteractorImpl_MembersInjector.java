/*
 * Fills the two manager fields of FiltersInteractorImpl. searchOffersFiltered reads
 * randstadConfigManager, so that field must be injected before any search starts.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

public final class FiltersInteractorImpl_MembersInjector {
  public static void injectPreferencesManager(FiltersInteractorImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectRandstadConfigManager(FiltersInteractorImpl instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }
}
