/*
 * Static setters that assign a view or a VehicleInteractor to a ProfileVehiclePresenter, one field
 * per method by direct assignment with no null check. Because ProfileVehiclePresenter_Factory
 * builds the presenter without arguments, these give it both references.
 */
package renteto.randstad_candidates.features.profile.vehicle.display;

import renteto.randstad_candidates.interactor.profile.vehicle.VehicleInteractor;

public final class ProfileVehiclePresenter_MembersInjector {
  public static void injectView(ProfileVehiclePresenter instance,
      ProfileVehicleContract.View view) {
    instance.view = view;
  }

  public static void injectVehicleInteractor(ProfileVehiclePresenter instance,
      VehicleInteractor vehicleInteractor) {
    instance.vehicleInteractor = vehicleInteractor;
  }
}
