package renteto.randstad_candidates.features.adnwebview.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for AdnWebViewFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects AdnWebViewFragment's own fields as well as its base's.
 */
public abstract class Hilt_AdnWebViewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AdnWebViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdnWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAdnWebViewFragment(UnsafeCasts.<AdnWebViewFragment>unsafeCast(this));
    }
  }
}
