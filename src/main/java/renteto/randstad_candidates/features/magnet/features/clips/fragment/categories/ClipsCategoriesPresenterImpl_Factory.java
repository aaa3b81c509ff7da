/*
 * Creates a ClipsCategoriesPresenterImpl from its view alone, leaving the manager fields to be set
 * afterwards by field injection.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

import dagger.internal.Provider;

public abstract class ClipsCategoriesPresenterImpl_Factory implements Provider {
  public static ClipsCategoriesPresenterImpl newInstance(ClipsCategoriesContract.View view) {
    return new ClipsCategoriesPresenterImpl(view);
  }
}
