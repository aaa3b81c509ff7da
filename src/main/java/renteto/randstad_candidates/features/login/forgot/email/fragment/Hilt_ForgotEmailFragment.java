package renteto.randstad_candidates.features.login.forgot.email.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ForgotEmailFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects ForgotEmailFragment's own fields as well as its base's.
 */
public abstract class Hilt_ForgotEmailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ForgotEmailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForgotEmailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectForgotEmailFragment(UnsafeCasts.<ForgotEmailFragment>unsafeCast(this));
    }
  }
}
