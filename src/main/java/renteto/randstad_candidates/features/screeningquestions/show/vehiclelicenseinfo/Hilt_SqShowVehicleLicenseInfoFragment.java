package renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqShowVehicleLicenseInfoFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects SqShowVehicleLicenseInfoFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_SqShowVehicleLicenseInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqShowVehicleLicenseInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqShowVehicleLicenseInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqShowVehicleLicenseInfoFragment(UnsafeCasts.<SqShowVehicleLicenseInfoFragment>unsafeCast(this));
    }
  }
}
