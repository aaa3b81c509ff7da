/*
 * Makes SalaryFilterPresenterImpl the implementation supplied for SalaryFilterContract.Presenter
 * within a fragment component, so consumers depend on the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter.SalaryFilterContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter.SalaryFilterPresenterImpl;

/**
 * Binds Presenter to SalaryFilterPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SalaryFilterContractModule {
  /**
   * No scope is added; the lifetime comes from SalaryFilterPresenterImpl's own binding.
   */
  @Binds
  abstract SalaryFilterContract.Presenter bindPresenter(SalaryFilterPresenterImpl salaryFilterPresenterImpl);
}
