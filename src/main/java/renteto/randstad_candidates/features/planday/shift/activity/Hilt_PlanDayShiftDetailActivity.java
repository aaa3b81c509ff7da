package renteto.randstad_candidates.features.planday.shift.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

/**
 * Base for PlanDayShiftDetailActivity. BaseActivity owns the component manager and calls inject()
 * when its context is available; this override injects PlanDayShiftDetailActivity's own fields as
 * well as its base's.
 */
public abstract class Hilt_PlanDayShiftDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PlanDayShiftDetailActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanDayShiftDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlanDayShiftDetailActivity(UnsafeCasts.<PlanDayShiftDetailActivity>unsafeCast(this));
    }
  }
}
