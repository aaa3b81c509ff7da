/*
 * Exposes the fragment being injected as PlanDayAvailabilityEditFragment and as the edit
 * contract's View, so a presenter depending on View receives the fragment whose component creates
 * it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.availability.edit.PlanDayAvailabilityEditContract;
import renteto.randstad_candidates.features.planday.availability.edit.PlanDayAvailabilityEditFragment;

/**
 * Binds the View that PlanDayAvailabilityEditFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayAvailabilityEditFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a PlanDayAvailabilityEditFragment.
   */
  @Provides
  static PlanDayAvailabilityEditFragment providePlanDayAvailabilityEditFragment(Fragment fragment) {
    // Hilt passes the current component's Fragment; the cast happens only when this type or its
    // View is requested.
    return (PlanDayAvailabilityEditFragment) fragment;
  }

  /**
   * Aliases the provider above, so both types yield the same fragment.
   */
  @Binds
  abstract PlanDayAvailabilityEditContract.View bindPlanDayAvailabilityEditContractView(PlanDayAvailabilityEditFragment planDayAvailabilityEditFragment);
}
