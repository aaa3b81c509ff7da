/*
 * Binds the repeat availability contract's Presenter to PlanDayRepeatAvailabilityPresenter within
 * fragment components.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.availability.repeat.PlanDayRepeatAvailabilityContract;
import renteto.randstad_candidates.features.planday.availability.repeat.PlanDayRepeatAvailabilityPresenter;

/**
 * Binds Presenter to PlanDayRepeatAvailabilityPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayRepeatAvailabilityContractModule {
  /**
   * Requests for the interface are served by the implementation's own binding; this line adds no
   * scope or extra instance logic.
   */
  @Binds
  abstract PlanDayRepeatAvailabilityContract.Presenter bindPresenter(PlanDayRepeatAvailabilityPresenter planDayRepeatAvailabilityPresenter);
}
