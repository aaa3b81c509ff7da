package renteto.randstad_candidates.features.planday.shift.rejection;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for PlanDayShiftRejectionFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects PlanDayShiftRejectionFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_PlanDayShiftRejectionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PlanDayShiftRejectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanDayShiftRejectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlanDayShiftRejectionFragment(UnsafeCasts.<PlanDayShiftRejectionFragment>unsafeCast(this));
    }
  }
}
