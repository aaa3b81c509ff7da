/*
 * Implements Provider for SalaryFilterPresenterImpl; get() and newInstance() both build a new
 * presenter each time, with no caching or shared instance.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter;

import javax.inject.Provider;

public final class SalaryFilterPresenterImpl_Factory implements Provider<SalaryFilterPresenterImpl> {
  @Override
  public SalaryFilterPresenterImpl get() {
    return newInstance();
  }

  public static SalaryFilterPresenterImpl newInstance() {
    return new SalaryFilterPresenterImpl();
  }
}
