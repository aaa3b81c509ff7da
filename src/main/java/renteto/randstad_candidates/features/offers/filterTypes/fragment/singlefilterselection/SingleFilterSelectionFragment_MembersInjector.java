/*
 * Puts the given presenter into a SingleFilterSelectionFragment's presenter field, overwriting the
 * previous value without checking for null.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection;

public final class SingleFilterSelectionFragment_MembersInjector {
  public static void injectPresenter(SingleFilterSelectionFragment instance,
      SingleFilterSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
