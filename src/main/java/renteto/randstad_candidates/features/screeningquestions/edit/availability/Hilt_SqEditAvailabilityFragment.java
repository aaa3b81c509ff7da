package renteto.randstad_candidates.features.screeningquestions.edit.availability;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqEditAvailabilityFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects SqEditAvailabilityFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_SqEditAvailabilityFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqEditAvailabilityFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqEditAvailabilityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqEditAvailabilityFragment(UnsafeCasts.<SqEditAvailabilityFragment>unsafeCast(this));
    }
  }
}
