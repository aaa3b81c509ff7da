/*
 * Writes the active-process presenter into the fragment's field.
 */
package renteto.randstad_candidates.features.offers.main.offers.activeprocess;

public final class ActiveProcessFragment_MembersInjector {
  public static void injectPresenter(ActiveProcessFragment instance,
      ActiveProcesssContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
