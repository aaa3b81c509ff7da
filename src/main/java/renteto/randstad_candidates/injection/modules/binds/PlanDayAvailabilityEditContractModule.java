/*
 * Maps the availability edit contract's Presenter to PlanDayAvailabilityEditPresenter inside
 * fragment components.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.availability.edit.PlanDayAvailabilityEditContract;
import renteto.randstad_candidates.features.planday.availability.edit.PlanDayAvailabilityEditPresenter;

/**
 * Binds Presenter to PlanDayAvailabilityEditPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayAvailabilityEditContractModule {
  /**
   * Because it is installed in FragmentComponent, the presenter can receive fragment-level
   * bindings such as the edit fragment's View.
   */
  @Binds
  abstract PlanDayAvailabilityEditContract.Presenter bindPresenter(PlanDayAvailabilityEditPresenter planDayAvailabilityEditPresenter);
}
