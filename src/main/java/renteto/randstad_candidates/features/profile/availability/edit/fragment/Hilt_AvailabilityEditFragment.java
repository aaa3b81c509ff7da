package renteto.randstad_candidates.features.profile.availability.edit.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for AvailabilityEditFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects AvailabilityEditFragment's own fields as well as its base's.
 */
public abstract class Hilt_AvailabilityEditFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AvailabilityEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AvailabilityEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAvailabilityEditFragment(UnsafeCasts.<AvailabilityEditFragment>unsafeCast(this));
    }
  }
}
