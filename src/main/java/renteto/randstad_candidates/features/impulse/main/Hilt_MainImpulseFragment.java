package renteto.randstad_candidates.features.impulse.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainImpulseFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects MainImpulseFragment's own fields as well as its base's.
 */
public abstract class Hilt_MainImpulseFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainImpulseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainImpulseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainImpulseFragment(UnsafeCasts.<MainImpulseFragment>unsafeCast(this));
    }
  }
}
