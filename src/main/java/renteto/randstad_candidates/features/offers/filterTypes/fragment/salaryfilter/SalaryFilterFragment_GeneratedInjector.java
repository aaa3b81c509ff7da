package renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter;

/**
 * Contract for filling a SalaryFilterFragment's injected fields after it exists.
 */
public interface SalaryFilterFragment_GeneratedInjector {
  void injectSalaryFilterFragment(SalaryFilterFragment salaryFilterFragment);
}
