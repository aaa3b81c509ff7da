/*
 * Sets the fragment's presenter by direct field assignment, so that field must stay visible within
 * this package.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo;

public abstract class SqEditVehicleInfoFragment_MembersInjector {
  public static void injectPresenter(SqEditVehicleInfoFragment instance,
      SqEditVehicleInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
