/*
 * Returns a new SqShowVehicleInfoPresenter on every call, built with its no-argument constructor;
 * no instance is cached here.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo;

import dagger.internal.Provider;

public abstract class SqShowVehicleInfoPresenter_Factory implements Provider<SqShowVehicleInfoPresenter> {
  public static SqShowVehicleInfoPresenter newInstance() {
    return new SqShowVehicleInfoPresenter();
  }
}
