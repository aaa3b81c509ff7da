package renteto.randstad_candidates.features.digitalmindset.webview.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for DigitalMindsetWebViewFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects DigitalMindsetWebViewFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_DigitalMindsetWebViewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DigitalMindsetWebViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DigitalMindsetWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDigitalMindsetWebViewFragment(UnsafeCasts.<DigitalMindsetWebViewFragment>unsafeCast(this));
    }
  }
}
