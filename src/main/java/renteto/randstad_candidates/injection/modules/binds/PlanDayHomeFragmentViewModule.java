package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.home.PlanDayHomeContract;
import renteto.randstad_candidates.features.planday.home.PlanDayHomeFragment;

/**
 * Binds the View that PlanDayHomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayHomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a PlanDayHomeFragment.
   */
  @Provides
  static PlanDayHomeFragment providePlanDayHomeFragment(Fragment fragment) {
    return (PlanDayHomeFragment) fragment;
  }

  @Binds
  abstract PlanDayHomeContract.View bindPlanDayHomeContractView(PlanDayHomeFragment planDayHomeFragment);
}
