package renteto.randstad_candidates.features.settings.deleteaccount.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for DeleteAccountFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects DeleteAccountFragment's own fields as well as its base's.
 */
public abstract class Hilt_DeleteAccountFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DeleteAccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeleteAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeleteAccountFragment(UnsafeCasts.<DeleteAccountFragment>unsafeCast(this));
    }
  }
}
