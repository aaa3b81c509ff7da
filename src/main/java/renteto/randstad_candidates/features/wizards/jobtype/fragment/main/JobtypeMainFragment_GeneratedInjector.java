package renteto.randstad_candidates.features.wizards.jobtype.fragment.main;

public interface JobtypeMainFragment_GeneratedInjector {
  /**
   * The fragment's component implements this to fill the fragment's injected fields.
   */
  void injectJobtypeMainFragment(JobtypeMainFragment jobtypeMainFragment);
}
