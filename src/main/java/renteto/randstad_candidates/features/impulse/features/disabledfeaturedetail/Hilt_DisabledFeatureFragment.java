package renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for DisabledFeatureFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects DisabledFeatureFragment's own fields as well as its base's.
 */
public abstract class Hilt_DisabledFeatureFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DisabledFeatureFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DisabledFeatureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDisabledFeatureFragment(UnsafeCasts.<DisabledFeatureFragment>unsafeCast(this));
    }
  }
}
