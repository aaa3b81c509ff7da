package renteto.randstad_candidates.features.planday.shift.rejection;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for PlanDayOpenShiftRejectionFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects PlanDayOpenShiftRejectionFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_PlanDayOpenShiftRejectionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PlanDayOpenShiftRejectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanDayOpenShiftRejectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlanDayOpenShiftRejectionFragment(UnsafeCasts.<PlanDayOpenShiftRejectionFragment>unsafeCast(this));
    }
  }
}
