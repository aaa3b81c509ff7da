package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailActivity;
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailContract;

/**
 * Binds the View that PlanDayShiftDetailActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class PlanDayShiftDetailActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a PlanDayShiftDetailActivity.
   */
  @Provides
  static PlanDayShiftDetailActivity providePlanDayShiftDetailActivity(Activity activity) {
    return (PlanDayShiftDetailActivity) activity;
  }

  @Binds
  abstract PlanDayShiftDetailContract.View bindPlanDayShiftDetailContractView(PlanDayShiftDetailActivity planDayShiftDetailActivity);
}
