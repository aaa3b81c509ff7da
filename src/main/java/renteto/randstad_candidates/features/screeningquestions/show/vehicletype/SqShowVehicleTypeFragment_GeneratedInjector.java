package renteto.randstad_candidates.features.screeningquestions.show.vehicletype;

/**
 * Implemented by the component that owns this fragment; calling it fills the fragment's presenter.
 */
public interface SqShowVehicleTypeFragment_GeneratedInjector {
  void injectSqShowVehicleTypeFragment(SqShowVehicleTypeFragment sqShowVehicleTypeFragment);
}
