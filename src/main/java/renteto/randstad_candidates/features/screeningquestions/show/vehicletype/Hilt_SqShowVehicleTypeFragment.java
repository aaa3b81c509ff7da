package renteto.randstad_candidates.features.screeningquestions.show.vehicletype;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqShowVehicleTypeFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects SqShowVehicleTypeFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_SqShowVehicleTypeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqShowVehicleTypeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqShowVehicleTypeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqShowVehicleTypeFragment(UnsafeCasts.<SqShowVehicleTypeFragment>unsafeCast(this));
    }
  }
}
