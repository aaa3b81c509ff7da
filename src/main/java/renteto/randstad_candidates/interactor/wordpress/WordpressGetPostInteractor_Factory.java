/*
 * Supplies a static helper that builds the get-post interactor in this package with its
 * no-argument constructor.
 */
package renteto.randstad_candidates.interactor.wordpress;

import dagger.internal.Provider;

public abstract class WordpressGetPostInteractor_Factory implements Provider {
  public static WordpressGetPostInteractor newInstance() {
    return new WordpressGetPostInteractor();
  }
}
