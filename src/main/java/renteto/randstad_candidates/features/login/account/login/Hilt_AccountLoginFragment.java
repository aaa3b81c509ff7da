package renteto.randstad_candidates.features.login.account.login;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for AccountLoginFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects AccountLoginFragment's own fields as well as its base's.
 */
public abstract class Hilt_AccountLoginFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AccountLoginFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountLoginFragment(UnsafeCasts.<AccountLoginFragment>unsafeCast(this));
    }
  }
}
