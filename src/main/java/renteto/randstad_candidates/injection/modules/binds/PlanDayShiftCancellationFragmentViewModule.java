/*
 * Exposes the fragment being injected as PlanDayShiftCancellationFragment and as the cancellation
 * contract's View, so a presenter's View dependency resolves to its host fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.shift.cancellation.PlanDayShiftCancellationContract;
import renteto.randstad_candidates.features.planday.shift.cancellation.PlanDayShiftCancellationFragment;

/**
 * Binds the View that PlanDayShiftCancellationFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayShiftCancellationFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a PlanDayShiftCancellationFragment.
   */
  @Provides
  static PlanDayShiftCancellationFragment providePlanDayShiftCancellationFragment(Fragment fragment) {
    // The Fragment comes from the current FragmentComponent; the cast runs only when this type or
    // its View is resolved.
    return (PlanDayShiftCancellationFragment) fragment;
  }

  /**
   * Aliases the provider result, so both types share one object.
   */
  @Binds
  abstract PlanDayShiftCancellationContract.View bindPlanDayShiftCancellationContractView(PlanDayShiftCancellationFragment planDayShiftCancellationFragment);
}
