/*
 * Binds the shift rejection contract's Presenter to PlanDayShiftRejectionPresenter within fragment
 * components.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayShiftRejectionContract;
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayShiftRejectionPresenter;

/**
 * Binds Presenter to PlanDayShiftRejectionPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayShiftRejectionContractModule {
  /**
   * This is distinct from the open shift rejection binding; each contract's Presenter needs its
   * own mapping.
   */
  @Binds
  abstract PlanDayShiftRejectionContract.Presenter bindPresenter(PlanDayShiftRejectionPresenter planDayShiftRejectionPresenter);
}
