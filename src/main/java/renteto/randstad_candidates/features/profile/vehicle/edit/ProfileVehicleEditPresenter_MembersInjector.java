/*
 * Sets the vehicle edit presenter's view and vehicle interactor by direct assignment to
 * package-visible fields. The two setters touch separate fields, so their order does not matter. A
 * null argument is stored as is.
 */
package renteto.randstad_candidates.features.profile.vehicle.edit;

import renteto.randstad_candidates.interactor.profile.vehicle.VehicleInteractor;

public final class ProfileVehicleEditPresenter_MembersInjector {
  public static void injectView(ProfileVehicleEditPresenter instance,
      ProfileVehicleEditContract.View view) {
    instance.view = view;
  }

  public static void injectVehicleInteractor(ProfileVehicleEditPresenter instance,
      VehicleInteractor vehicleInteractor) {
    instance.vehicleInteractor = vehicleInteractor;
  }
}
