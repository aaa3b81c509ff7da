/*
 * Sets a fragment's presenter field directly, with no null check; the field must be visible within
 * this package to compile.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo;

public abstract class SqShowVehicleLicenseInfoFragment_MembersInjector {
  public static void injectPresenter(SqShowVehicleLicenseInfoFragment instance,
      SqShowVehicleLicenseInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
