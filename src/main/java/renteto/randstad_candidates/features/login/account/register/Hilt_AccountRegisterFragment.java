package renteto.randstad_candidates.features.login.account.register;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for AccountRegisterFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects AccountRegisterFragment's own fields as well as its base's.
 */
public abstract class Hilt_AccountRegisterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AccountRegisterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountRegisterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountRegisterFragment(UnsafeCasts.<AccountRegisterFragment>unsafeCast(this));
    }
  }
}
