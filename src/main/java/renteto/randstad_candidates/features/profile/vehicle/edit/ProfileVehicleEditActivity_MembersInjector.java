/*
 * Writes the given presenter straight into the activity's package-visible presenter field,
 * replacing any earlier value.
 */
package renteto.randstad_candidates.features.profile.vehicle.edit;

public final class ProfileVehicleEditActivity_MembersInjector {
  public static void injectPresenter(ProfileVehicleEditActivity instance,
      ProfileVehicleEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
