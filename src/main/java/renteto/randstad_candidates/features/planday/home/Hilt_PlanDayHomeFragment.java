package renteto.randstad_candidates.features.planday.home;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for PlanDayHomeFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects PlanDayHomeFragment's own fields as well as its base's.
 */
public abstract class Hilt_PlanDayHomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PlanDayHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanDayHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlanDayHomeFragment(UnsafeCasts.<PlanDayHomeFragment>unsafeCast(this));
    }
  }
}
