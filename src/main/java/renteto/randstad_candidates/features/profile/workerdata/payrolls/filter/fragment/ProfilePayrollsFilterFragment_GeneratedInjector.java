package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment;

/**
 * The component implements this, and its method fills the fragment's injected fields.
 */
public interface ProfilePayrollsFilterFragment_GeneratedInjector {
  void injectProfilePayrollsFilterFragment(ProfilePayrollsFilterFragment profilePayrollsFilterFragment);
}
