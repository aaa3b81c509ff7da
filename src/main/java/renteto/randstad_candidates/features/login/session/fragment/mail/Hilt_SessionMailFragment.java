package renteto.randstad_candidates.features.login.session.fragment.mail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SessionMailFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SessionMailFragment's own fields as well as its base's.
 */
public abstract class Hilt_SessionMailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionMailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionMailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSessionMailFragment(UnsafeCasts.<SessionMailFragment>unsafeCast(this));
    }
  }
}
