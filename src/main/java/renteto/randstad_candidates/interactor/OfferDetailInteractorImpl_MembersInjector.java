/*
 * Writes the config manager into the field of an existing OfferDetailInteractorImpl, which
 * therefore must be visible outside that class.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

public final class OfferDetailInteractorImpl_MembersInjector {
  public static void injectRandstadConfigManager(OfferDetailInteractorImpl instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }
}
