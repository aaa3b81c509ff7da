package renteto.randstad_candidates.features.planday.availability.edit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for PlanDayAvailabilityEditFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects PlanDayAvailabilityEditFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_PlanDayAvailabilityEditFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PlanDayAvailabilityEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanDayAvailabilityEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlanDayAvailabilityEditFragment(UnsafeCasts.<PlanDayAvailabilityEditFragment>unsafeCast(this));
    }
  }
}
