/*
 * Lets activity-level injection ask for the availability detail contract's Presenter and get
 * PlanDayAvailabilityDetailPresenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.planday.availability.activity.PlanDayAvailabilityDetailContract;
import renteto.randstad_candidates.features.planday.availability.activity.PlanDayAvailabilityDetailPresenter;

/**
 * Binds Presenter to PlanDayAvailabilityDetailPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class PlanDayAvailabilityDetailContractModule {
  @Binds
  abstract PlanDayAvailabilityDetailContract.Presenter bindPresenter(PlanDayAvailabilityDetailPresenter planDayAvailabilityDetailPresenter);
}
