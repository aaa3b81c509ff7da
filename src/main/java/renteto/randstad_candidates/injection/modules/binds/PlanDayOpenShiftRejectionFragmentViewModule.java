/*
 * Exposes the fragment being injected as PlanDayOpenShiftRejectionFragment and as the open shift
 * rejection contract's View, linking a presenter's View dependency to its host fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayOpenShiftRejectionContract;
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayOpenShiftRejectionFragment;

/**
 * Binds the View that PlanDayOpenShiftRejectionFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayOpenShiftRejectionFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a PlanDayOpenShiftRejectionFragment.
   */
  @Provides
  static PlanDayOpenShiftRejectionFragment providePlanDayOpenShiftRejectionFragment(Fragment fragment) {
    // The Fragment is the one owning the current component; the cast runs only when this type or
    // its View is resolved.
    return (PlanDayOpenShiftRejectionFragment) fragment;
  }

  /**
   * Reuses the provider's object; no new fragment is created.
   */
  @Binds
  abstract PlanDayOpenShiftRejectionContract.View bindPlanDayOpenShiftRejectionContractView(PlanDayOpenShiftRejectionFragment planDayOpenShiftRejectionFragment);
}
