package renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for LocationFilterFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects LocationFilterFragment's own fields as well as its base's.
 */
public abstract class Hilt_LocationFilterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LocationFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLocationFilterFragment(UnsafeCasts.<LocationFilterFragment>unsafeCast(this));
    }
  }
}
