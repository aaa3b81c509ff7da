/*
 * Writes a FilterTypeListContract.Presenter into the presenter field of a FilterTypeListFragment,
 * overwriting any previous value.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes;

public final class FilterTypeListFragment_MembersInjector {
  public static void injectPresenter(FilterTypeListFragment instance,
      FilterTypeListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
