package renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter;

/**
 * Contract for filling a SpecialtyFilterFragment's injected fields after it exists.
 */
public interface SpecialtyFilterFragment_GeneratedInjector {
  void injectSpecialtyFilterFragment(SpecialtyFilterFragment specialtyFilterFragment);
}
