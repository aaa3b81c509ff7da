/*
 * Writes the supplied presenter straight into the main Content360 fragment's package-visible
 * presenter field.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.fragment;

public abstract class MainContent360Fragment_MembersInjector {
  public static void injectPresenter(MainContent360Fragment instance,
      MainContent360Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
