package renteto.randstad_candidates.features.wizards.wishedjob.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WishedJobSearchFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects WishedJobSearchFragment's own fields as well as its base's.
 */
public abstract class Hilt_WishedJobSearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WishedJobSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WishedJobSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWishedJobSearchFragment(UnsafeCasts.<WishedJobSearchFragment>unsafeCast(this));
    }
  }
}
