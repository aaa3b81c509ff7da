/*
 * Binds the plan day home contract's Presenter to PlanDayHomePresenter for fragment-level
 * injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.planday.home.PlanDayHomeContract;
import renteto.randstad_candidates.features.planday.home.PlanDayHomePresenter;

/**
 * Binds Presenter to PlanDayHomePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PlanDayHomeContractModule {
  /**
   * Adds no scope; an unscoped implementation yields a new presenter per injection point.
   */
  @Binds
  abstract PlanDayHomeContract.Presenter bindPresenter(PlanDayHomePresenter planDayHomePresenter);
}
