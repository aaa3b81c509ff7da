/*
 * Sets the vehicle-type fragment's presenter by direct assignment, so that field must stay
 * package-visible.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes;

public abstract class SqEditVehicleTypeFragment_MembersInjector {
  public static void injectPresenter(SqEditVehicleTypeFragment instance,
      SqEditVehicleTypeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
