package renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo;

/**
 * Implemented by the component that owns this fragment; calling it fills the fragment's presenter.
 */
public interface SqShowVehicleLicenseInfoFragment_GeneratedInjector {
  void injectSqShowVehicleLicenseInfoFragment(
      SqShowVehicleLicenseInfoFragment sqShowVehicleLicenseInfoFragment);
}
