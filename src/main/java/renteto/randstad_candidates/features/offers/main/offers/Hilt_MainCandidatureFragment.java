package renteto.randstad_candidates.features.offers.main.offers;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainCandidatureFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects MainCandidatureFragment's own fields as well as its base's.
 */
public abstract class Hilt_MainCandidatureFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainCandidatureFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainCandidatureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainCandidatureFragment(UnsafeCasts.<MainCandidatureFragment>unsafeCast(this));
    }
  }
}
