/*
 * Builds a SqEditVehicleTypePresenter with its no-argument constructor; its view and managers
 * remain unset until the members injector runs.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes;

import dagger.internal.Provider;

public abstract class SqEditVehicleTypePresenter_Factory implements Provider<SqEditVehicleTypePresenter> {
  public static SqEditVehicleTypePresenter newInstance() {
    return new SqEditVehicleTypePresenter();
  }
}
