package renteto.randstad_candidates.features.login.session.fragment.mailsignin;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SessionMailSignFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SessionMailSignFragment's own fields as well as its base's.
 */
public abstract class Hilt_SessionMailSignFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionMailSignFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionMailSignFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSessionMailSignFragment(UnsafeCasts.<SessionMailSignFragment>unsafeCast(this));
    }
  }
}
