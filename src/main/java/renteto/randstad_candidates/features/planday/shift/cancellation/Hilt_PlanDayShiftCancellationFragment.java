package renteto.randstad_candidates.features.planday.shift.cancellation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for PlanDayShiftCancellationFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects PlanDayShiftCancellationFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_PlanDayShiftCancellationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PlanDayShiftCancellationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanDayShiftCancellationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlanDayShiftCancellationFragment(UnsafeCasts.<PlanDayShiftCancellationFragment>unsafeCast(this));
    }
  }
}
