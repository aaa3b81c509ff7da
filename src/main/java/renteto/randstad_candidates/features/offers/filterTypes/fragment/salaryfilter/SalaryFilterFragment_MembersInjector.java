/*
 * Writes the given presenter into a SalaryFilterFragment's presenter field, replacing any earlier
 * value, null accepted as is.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter;

public final class SalaryFilterFragment_MembersInjector {
  public static void injectPresenter(SalaryFilterFragment instance,
      SalaryFilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
