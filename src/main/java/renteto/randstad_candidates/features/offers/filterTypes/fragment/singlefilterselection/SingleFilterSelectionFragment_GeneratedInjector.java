package renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection;

/**
 * Contract for filling a SingleFilterSelectionFragment's injected fields after it exists.
 */
public interface SingleFilterSelectionFragment_GeneratedInjector {
  void injectSingleFilterSelectionFragment(SingleFilterSelectionFragment singleFilterSelectionFragment);
}
