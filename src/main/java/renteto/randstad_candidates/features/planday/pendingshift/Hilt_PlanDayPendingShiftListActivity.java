package renteto.randstad_candidates.features.planday.pendingshift;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

/**
 * Base for PlanDayPendingShiftListActivity. BaseActivity owns the component manager and calls
 * inject() when its context is available; this override injects PlanDayPendingShiftListActivity's
 * own fields as well as its base's.
 */
public abstract class Hilt_PlanDayPendingShiftListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PlanDayPendingShiftListActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanDayPendingShiftListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlanDayPendingShiftListActivity(UnsafeCasts.<PlanDayPendingShiftListActivity>unsafeCast(this));
    }
  }
}
