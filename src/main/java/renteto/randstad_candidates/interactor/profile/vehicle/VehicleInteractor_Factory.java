/*
 * Supplies a new VehicleInteractor on every get call by delegating to newInstance, which takes no
 * arguments.
 */
package renteto.randstad_candidates.interactor.profile.vehicle;

import javax.inject.Provider;

public final class VehicleInteractor_Factory implements Provider<VehicleInteractor> {
  @Override
  public VehicleInteractor get() {
    return newInstance();
  }

  public static VehicleInteractor newInstance() {
    return new VehicleInteractor();
  }
}
