package renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter;

/**
 * The fragment's component is cast to this interface to fill its fields.
 */
public interface JobTypeFilterFragment_GeneratedInjector {
  void injectJobTypeFilterFragment(JobTypeFilterFragment jobTypeFilterFragment);
}
