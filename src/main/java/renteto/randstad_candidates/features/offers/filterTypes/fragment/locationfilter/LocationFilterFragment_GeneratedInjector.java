package renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter;

/**
 * Contract for filling a LocationFilterFragment's injected fields after it exists.
 */
public interface LocationFilterFragment_GeneratedInjector {
  void injectLocationFilterFragment(LocationFilterFragment locationFilterFragment);
}
