package renteto.randstad_candidates.features.offers.main.home;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainNewHomeFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects MainNewHomeFragment's own fields as well as its base's.
 */
public abstract class Hilt_MainNewHomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainNewHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainNewHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainNewHomeFragment(UnsafeCasts.<MainNewHomeFragment>unsafeCast(this));
    }
  }
}
