/*
 * Lets fragment-level injection request the open shift rejection contract's Presenter and receive
 * PlanDayOpenShiftRejectionPresenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayOpenShiftRejectionContract;
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayOpenShiftRejectionPresenter;

/**
 * Binds Presenter to PlanDayOpenShiftRejectionPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayOpenShiftRejectionContractModule {
  /**
   * Dagger constructs the implementation through its own binding and hands it out typed as the
   * interface.
   */
  @Binds
  abstract PlanDayOpenShiftRejectionContract.Presenter bindPresenter(PlanDayOpenShiftRejectionPresenter planDayOpenShiftRejectionPresenter);
}
