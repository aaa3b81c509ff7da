package renteto.randstad_candidates.features.offers.main.offers.activeprocess;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ActiveProcessFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects ActiveProcessFragment's own fields as well as its base's.
 */
public abstract class Hilt_ActiveProcessFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ActiveProcessFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActiveProcessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActiveProcessFragment(UnsafeCasts.<ActiveProcessFragment>unsafeCast(this));
    }
  }
}
