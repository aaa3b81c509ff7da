/*
 * Sets a fragment's presenter field directly, with no null check; the field must be
 * package-visible.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo;

public abstract class SqShowVehicleInfoFragment_MembersInjector {
  public static void injectPresenter(SqShowVehicleInfoFragment instance,
      SqShowVehicleInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
