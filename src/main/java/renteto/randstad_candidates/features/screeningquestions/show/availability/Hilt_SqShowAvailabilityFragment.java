package renteto.randstad_candidates.features.screeningquestions.show.availability;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqShowAvailabilityFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects SqShowAvailabilityFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_SqShowAvailabilityFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqShowAvailabilityFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqShowAvailabilityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqShowAvailabilityFragment(UnsafeCasts.<SqShowAvailabilityFragment>unsafeCast(this));
    }
  }
}
