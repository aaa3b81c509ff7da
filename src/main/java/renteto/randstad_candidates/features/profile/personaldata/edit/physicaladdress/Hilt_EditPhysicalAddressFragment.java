package renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for EditPhysicalAddressFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects EditPhysicalAddressFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_EditPhysicalAddressFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditPhysicalAddressFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditPhysicalAddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPhysicalAddressFragment(UnsafeCasts.<EditPhysicalAddressFragment>unsafeCast(this));
    }
  }
}
