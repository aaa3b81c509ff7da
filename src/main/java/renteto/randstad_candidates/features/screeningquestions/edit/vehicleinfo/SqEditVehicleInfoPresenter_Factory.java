/*
 * Builds a SqEditVehicleInfoPresenter with its no-argument constructor, leaving its view and
 * managers unset until the members injector runs.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo;

import dagger.internal.Provider;

public abstract class SqEditVehicleInfoPresenter_Factory implements Provider<SqEditVehicleInfoPresenter> {
  public static SqEditVehicleInfoPresenter newInstance() {
    return new SqEditVehicleInfoPresenter();
  }
}
