/*
 * Maps the shift detail contract's Presenter to PlanDayShiftDetailPresenterImpl for activity-level
 * injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailContract;
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailPresenterImpl;

/**
 * Binds Presenter to PlanDayShiftDetailPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class PlanDayShiftDetailContractModule {
  /**
   * Delegates to the implementation's own binding; if that is unscoped, each injection point gets
   * a new presenter.
   */
  @Binds
  abstract PlanDayShiftDetailContract.Presenter bindPresenter(PlanDayShiftDetailPresenterImpl planDayShiftDetailPresenterImpl);
}
