/*
 * Writes the supplied presenter straight into the detail fragment's presenter field, so that field
 * must stay visible within this package.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.fragment;

public abstract class MainContent360DetailFragment_MembersInjector {
  public static void injectPresenter(MainContent360DetailFragment instance,
      MainContent360DetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
