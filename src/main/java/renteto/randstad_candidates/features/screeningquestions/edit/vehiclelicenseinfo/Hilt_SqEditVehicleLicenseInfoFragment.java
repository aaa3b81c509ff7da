package renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqEditVehicleLicenseInfoFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects SqEditVehicleLicenseInfoFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_SqEditVehicleLicenseInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqEditVehicleLicenseInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqEditVehicleLicenseInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqEditVehicleLicenseInfoFragment(UnsafeCasts.<SqEditVehicleLicenseInfoFragment>unsafeCast(this));
    }
  }
}
