/*
 * Sets a fragment's presenter field directly, with no null check; the field must be
 * package-visible.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicletype;

public abstract class SqShowVehicleTypeFragment_MembersInjector {
  public static void injectPresenter(SqShowVehicleTypeFragment instance,
      SqShowVehicleTypeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
