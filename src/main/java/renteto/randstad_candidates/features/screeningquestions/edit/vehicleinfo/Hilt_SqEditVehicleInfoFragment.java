package renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqEditVehicleInfoFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects SqEditVehicleInfoFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_SqEditVehicleInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqEditVehicleInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqEditVehicleInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqEditVehicleInfoFragment(UnsafeCasts.<SqEditVehicleInfoFragment>unsafeCast(this));
    }
  }
}
