package renteto.randstad_candidates.features.login.session.fragment.google;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SessionGoogleFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SessionGoogleFragment's own fields as well as its base's.
 */
public abstract class Hilt_SessionGoogleFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionGoogleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionGoogleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSessionGoogleFragment(UnsafeCasts.<SessionGoogleFragment>unsafeCast(this));
    }
  }
}
