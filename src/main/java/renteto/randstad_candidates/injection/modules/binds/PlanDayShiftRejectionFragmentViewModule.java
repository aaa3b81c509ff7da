package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayShiftRejectionContract;
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayShiftRejectionFragment;

/**
 * Binds the View that PlanDayShiftRejectionFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayShiftRejectionFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a PlanDayShiftRejectionFragment.
   */
  @Provides
  static PlanDayShiftRejectionFragment providePlanDayShiftRejectionFragment(Fragment fragment) {
    return (PlanDayShiftRejectionFragment) fragment;
  }

  @Binds
  abstract PlanDayShiftRejectionContract.View bindPlanDayShiftRejectionContractView(PlanDayShiftRejectionFragment planDayShiftRejectionFragment);
}
