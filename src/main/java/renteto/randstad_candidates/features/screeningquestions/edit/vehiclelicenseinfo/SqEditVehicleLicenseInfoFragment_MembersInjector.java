/*
 * Sets the license-info fragment's presenter by direct assignment, so that field must remain
 * visible within this package.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo;

public abstract class SqEditVehicleLicenseInfoFragment_MembersInjector {
  public static void injectPresenter(SqEditVehicleLicenseInfoFragment instance,
      SqEditVehicleLicenseInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
