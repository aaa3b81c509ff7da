package renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes;

/**
 * The fragment's component is cast to this interface to fill its fields.
 */
public interface FilterTypeListFragment_GeneratedInjector {
  void injectFilterTypeListFragment(FilterTypeListFragment filterTypeListFragment);
}
