package renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for UnlockedFeatureFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects UnlockedFeatureFragment's own fields as well as its base's.
 */
public abstract class Hilt_UnlockedFeatureFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_UnlockedFeatureFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UnlockedFeatureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUnlockedFeatureFragment(UnsafeCasts.<UnlockedFeatureFragment>unsafeCast(this));
    }
  }
}
