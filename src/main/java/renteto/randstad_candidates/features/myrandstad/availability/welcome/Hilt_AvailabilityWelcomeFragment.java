package renteto.randstad_candidates.features.myrandstad.availability.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for AvailabilityWelcomeFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects AvailabilityWelcomeFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_AvailabilityWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AvailabilityWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AvailabilityWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAvailabilityWelcomeFragment(UnsafeCasts.<AvailabilityWelcomeFragment>unsafeCast(this));
    }
  }
}
