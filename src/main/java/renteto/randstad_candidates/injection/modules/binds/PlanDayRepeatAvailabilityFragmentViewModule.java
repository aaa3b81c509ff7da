/*
 * Exposes the fragment being injected as PlanDayRepeatAvailabilityFragment and as the repeat
 * availability contract's View, so a presenter asking for a View gets the fragment that hosts it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.availability.repeat.PlanDayRepeatAvailabilityContract;
import renteto.randstad_candidates.features.planday.availability.repeat.PlanDayRepeatAvailabilityFragment;

/**
 * Binds the View that PlanDayRepeatAvailabilityFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayRepeatAvailabilityFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a PlanDayRepeatAvailabilityFragment.
   */
  @Provides
  static PlanDayRepeatAvailabilityFragment providePlanDayRepeatAvailabilityFragment(Fragment fragment) {
    // Hilt supplies the current component's Fragment; the cast is evaluated only when this type or
    // its View is requested.
    return (PlanDayRepeatAvailabilityFragment) fragment;
  }

  /**
   * Returns the provider's object under the View type.
   */
  @Binds
  abstract PlanDayRepeatAvailabilityContract.View bindPlanDayRepeatAvailabilityContractView(PlanDayRepeatAvailabilityFragment planDayRepeatAvailabilityFragment);
}
