/*
 * Maps the pending shift list contract's Presenter to PlanDayPendingShiftListPresenter for
 * activity-level injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.planday.pendingshift.PlanDayPendingShiftListContract;
import renteto.randstad_candidates.features.planday.pendingshift.PlanDayPendingShiftListPresenter;

/**
 * Binds Presenter to PlanDayPendingShiftListPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class PlanDayPendingShiftListContractModule {
  /**
   * The implementation needs its own Dagger binding; being in ActivityComponent, it can depend on
   * activity-level bindings.
   */
  @Binds
  abstract PlanDayPendingShiftListContract.Presenter bindPresenter(PlanDayPendingShiftListPresenter planDayPendingShiftListPresenter);
}
