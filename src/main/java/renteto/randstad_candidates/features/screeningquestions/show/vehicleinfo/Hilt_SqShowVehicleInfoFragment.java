package renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqShowVehicleInfoFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects SqShowVehicleInfoFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_SqShowVehicleInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqShowVehicleInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqShowVehicleInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqShowVehicleInfoFragment(UnsafeCasts.<SqShowVehicleInfoFragment>unsafeCast(this));
    }
  }
}
