/*
 * Exposes the activity being injected as PlanDayAvailabilityDetailActivity and as the availability
 * detail contract's View, giving a presenter in the same activity component its host activity.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.planday.availability.activity.PlanDayAvailabilityDetailActivity;
import renteto.randstad_candidates.features.planday.availability.activity.PlanDayAvailabilityDetailContract;

/**
 * Binds the View that PlanDayAvailabilityDetailActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class PlanDayAvailabilityDetailActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a PlanDayAvailabilityDetailActivity.
   */
  @Provides
  static PlanDayAvailabilityDetailActivity providePlanDayAvailabilityDetailActivity(Activity activity) {
    // The Activity comes from the current ActivityComponent; the cast is only evaluated when this
    // type or its View is resolved.
    return (PlanDayAvailabilityDetailActivity) activity;
  }

  /**
   * Shares the provider's object rather than creating another.
   */
  @Binds
  abstract PlanDayAvailabilityDetailContract.View bindPlanDayAvailabilityDetailContractView(PlanDayAvailabilityDetailActivity planDayAvailabilityDetailActivity);
}
