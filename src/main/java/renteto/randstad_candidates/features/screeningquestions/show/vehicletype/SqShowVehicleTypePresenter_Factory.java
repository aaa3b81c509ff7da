/*
 * Returns a new SqShowVehicleTypePresenter on every call, built with its no-argument constructor;
 * no instance is cached here.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicletype;

import dagger.internal.Provider;

public abstract class SqShowVehicleTypePresenter_Factory implements Provider<SqShowVehicleTypePresenter> {
  public static SqShowVehicleTypePresenter newInstance() {
    return new SqShowVehicleTypePresenter();
  }
}
