package renteto.randstad_candidates.features.magnet.features.clips.fragment.webview;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ClipsWebViewFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects ClipsWebViewFragment's own fields as well as its base's.
 */
public abstract class Hilt_ClipsWebViewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ClipsWebViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClipsWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClipsWebViewFragment(UnsafeCasts.<ClipsWebViewFragment>unsafeCast(this));
    }
  }
}
