package renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo;

/**
 * Implemented by the component that owns this fragment; calling it fills the fragment's presenter.
 */
public interface SqShowVehicleInfoFragment_GeneratedInjector {
  void injectSqShowVehicleInfoFragment(SqShowVehicleInfoFragment sqShowVehicleInfoFragment);
}
