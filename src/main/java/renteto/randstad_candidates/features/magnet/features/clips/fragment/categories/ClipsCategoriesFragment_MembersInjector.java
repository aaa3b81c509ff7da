/*
 * Assigns the injected presenter directly to the fragment's presenter field, which must be visible
 * within this package.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

public abstract class ClipsCategoriesFragment_MembersInjector {
  public static void injectPresenter(ClipsCategoriesFragment instance, ClipsCategoriesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
