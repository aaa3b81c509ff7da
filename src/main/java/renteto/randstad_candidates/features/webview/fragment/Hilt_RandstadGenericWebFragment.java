package renteto.randstad_candidates.features.webview.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for RandstadGenericWebFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects RandstadGenericWebFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_RandstadGenericWebFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RandstadGenericWebFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RandstadGenericWebFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRandstadGenericWebFragment(UnsafeCasts.<RandstadGenericWebFragment>unsafeCast(this));
    }
  }
}
