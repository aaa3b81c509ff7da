package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqEditVehicleTypeFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects SqEditVehicleTypeFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_SqEditVehicleTypeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqEditVehicleTypeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqEditVehicleTypeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqEditVehicleTypeFragment(UnsafeCasts.<SqEditVehicleTypeFragment>unsafeCast(this));
    }
  }
}
