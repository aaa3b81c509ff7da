package renteto.randstad_candidates.features.wizards.jobtype.fragment.search;

/**
 * The fragment's component implements this to fill the search fragment's injected fields.
 */
public interface JobtypeSearchFragment_GeneratedInjector {
  void injectJobtypeSearchFragment(JobtypeSearchFragment jobtypeSearchFragment);
}
