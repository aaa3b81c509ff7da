package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.planday.pendingshift.PlanDayPendingShiftListActivity;
import renteto.randstad_candidates.features.planday.pendingshift.PlanDayPendingShiftListContract;

/**
 * Binds the View that PlanDayPendingShiftListActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class PlanDayPendingShiftListActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a PlanDayPendingShiftListActivity.
   */
  @Provides
  static PlanDayPendingShiftListActivity providePlanDayPendingShiftListActivity(Activity activity) {
    return (PlanDayPendingShiftListActivity) activity;
  }

  @Binds
  abstract PlanDayPendingShiftListContract.View bindPlanDayPendingShiftListContractView(PlanDayPendingShiftListActivity planDayPendingShiftListActivity);
}
