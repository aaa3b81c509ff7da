package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter.SalaryFilterContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter.SalaryFilterFragment;

/**
 * Binds the View that SalaryFilterFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SalaryFilterFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a SalaryFilterFragment.
   */
  @Provides
  static SalaryFilterFragment provideSalaryFilterFragment(Fragment fragment) {
    return (SalaryFilterFragment) fragment;
  }

  @Binds
  abstract SalaryFilterContract.View bindSalaryFilterContractView(SalaryFilterFragment salaryFilterFragment);
}
