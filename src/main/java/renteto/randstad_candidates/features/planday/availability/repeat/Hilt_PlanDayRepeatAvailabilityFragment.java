package renteto.randstad_candidates.features.planday.availability.repeat;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for PlanDayRepeatAvailabilityFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects PlanDayRepeatAvailabilityFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_PlanDayRepeatAvailabilityFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PlanDayRepeatAvailabilityFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanDayRepeatAvailabilityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlanDayRepeatAvailabilityFragment(UnsafeCasts.<PlanDayRepeatAvailabilityFragment>unsafeCast(this));
    }
  }
}
