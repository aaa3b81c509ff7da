package renteto.randstad_candidates.features.login.session.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SessionFacebookFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SessionFacebookFragment's own fields as well as its base's.
 */
public abstract class Hilt_SessionFacebookFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionFacebookFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionFacebookFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSessionFacebookFragment(UnsafeCasts.<SessionFacebookFragment>unsafeCast(this));
    }
  }
}
