package renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for LockedFeatureFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects LockedFeatureFragment's own fields as well as its base's.
 */
public abstract class Hilt_LockedFeatureFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LockedFeatureFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LockedFeatureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLockedFeatureFragment(UnsafeCasts.<LockedFeatureFragment>unsafeCast(this));
    }
  }
}
