package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for EditContractDataFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects EditContractDataFragment's own fields as well as its base's.
 */
public abstract class Hilt_EditContractDataFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditContractDataFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditContractDataFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditContractDataFragment(UnsafeCasts.<EditContractDataFragment>unsafeCast(this));
    }
  }
}
