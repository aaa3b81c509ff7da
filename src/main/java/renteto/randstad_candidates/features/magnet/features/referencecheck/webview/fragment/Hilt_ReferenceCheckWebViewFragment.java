package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ReferenceCheckWebViewFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ReferenceCheckWebViewFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_ReferenceCheckWebViewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ReferenceCheckWebViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferenceCheckWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReferenceCheckWebViewFragment(UnsafeCasts.<ReferenceCheckWebViewFragment>unsafeCast(this));
    }
  }
}
