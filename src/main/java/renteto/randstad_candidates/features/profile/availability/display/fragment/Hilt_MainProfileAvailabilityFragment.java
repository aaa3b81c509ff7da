package renteto.randstad_candidates.features.profile.availability.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainProfileAvailabilityFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects MainProfileAvailabilityFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_MainProfileAvailabilityFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainProfileAvailabilityFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainProfileAvailabilityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainProfileAvailabilityFragment(UnsafeCasts.<MainProfileAvailabilityFragment>unsafeCast(this));
    }
  }
}
