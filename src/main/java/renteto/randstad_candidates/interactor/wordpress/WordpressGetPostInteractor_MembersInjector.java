/*
 * Static setter that writes the given service into an already built interactor's field, replacing
 * any earlier value.
 */
package renteto.randstad_candidates.interactor.wordpress;

import renteto.randstad_candidates.repository.remotes.WordpressService;

public abstract class WordpressGetPostInteractor_MembersInjector {
  public static void injectWordpressService(WordpressGetPostInteractor instance,
      WordpressService wordpressService) {
    instance.wordpressService = wordpressService;
  }
}
