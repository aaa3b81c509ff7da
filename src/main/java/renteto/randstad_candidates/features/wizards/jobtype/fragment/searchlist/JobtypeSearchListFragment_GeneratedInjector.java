package renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist;

/**
 * The fragment's component implements this to fill the search list fragment's injected fields.
 */
public interface JobtypeSearchListFragment_GeneratedInjector {
  void injectJobtypeSearchListFragment(JobtypeSearchListFragment jobtypeSearchListFragment);
}
