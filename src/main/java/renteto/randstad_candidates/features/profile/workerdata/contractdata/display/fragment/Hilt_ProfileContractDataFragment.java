package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileContractDataFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects ProfileContractDataFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_ProfileContractDataFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileContractDataFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileContractDataFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileContractDataFragment(UnsafeCasts.<ProfileContractDataFragment>unsafeCast(this));
    }
  }
}
