/*
 * Lets fragment-level injection ask for the shift cancellation contract's Presenter and receive
 * PlanDayShiftCancellationPresenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.shift.cancellation.PlanDayShiftCancellationContract;
import renteto.randstad_candidates.features.planday.shift.cancellation.PlanDayShiftCancellationPresenter;

/**
 * Binds Presenter to PlanDayShiftCancellationPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayShiftCancellationContractModule {
  /**
   * Installed in FragmentComponent, so the presenter may depend on fragment-level bindings such as
   * the cancellation fragment's View.
   */
  @Binds
  abstract PlanDayShiftCancellationContract.Presenter bindPresenter(PlanDayShiftCancellationPresenter planDayShiftCancellationPresenter);
}
