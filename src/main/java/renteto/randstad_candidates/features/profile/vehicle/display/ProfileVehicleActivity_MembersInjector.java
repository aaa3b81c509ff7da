/*
 * Writes the given presenter into a ProfileVehicleActivity's presenter field, with no null check.
 */
package renteto.randstad_candidates.features.profile.vehicle.display;

public final class ProfileVehicleActivity_MembersInjector {
  public static void injectPresenter(ProfileVehicleActivity instance,
      ProfileVehicleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
