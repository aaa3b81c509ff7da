/*
 * Assigns the injected presenter directly to the detail fragment's presenter field, which must be
 * visible within this package.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

public abstract class ClipsCategoryDetailFragment_MembersInjector {
  public static void injectPresenter(ClipsCategoryDetailFragment instance,
      ClipsCategoryDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
