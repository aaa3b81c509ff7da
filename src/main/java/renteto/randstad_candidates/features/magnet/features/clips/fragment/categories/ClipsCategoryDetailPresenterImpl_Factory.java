/*
 * Creates the clips category detail presenter from its view alone; its string manager is not a
 * constructor argument and is assigned separately through field injection.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ClipsCategoryDetailPresenterImpl_Factory implements Provider<ClipsCategoryDetailPresenterImpl> {
  public static ClipsCategoryDetailPresenterImpl newInstance(ClipsCategoryDetailContract.View view) {
    return new ClipsCategoryDetailPresenterImpl(view);
  }
}
