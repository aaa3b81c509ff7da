package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment;

/**
 * Entry point the component uses to fill this fragment's injected fields.
 */
public interface ProfilePayrollsDisplayInfoFragment_GeneratedInjector {
  void injectProfilePayrollsDisplayInfoFragment(
      ProfilePayrollsDisplayInfoFragment profilePayrollsDisplayInfoFragment);
}
