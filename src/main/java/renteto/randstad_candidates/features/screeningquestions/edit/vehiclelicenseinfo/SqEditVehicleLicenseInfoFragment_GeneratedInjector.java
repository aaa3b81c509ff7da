package renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo;

/**
 * The Dagger component calls this to fill this fragment's injected fields before the fragment uses
 * them.
 */
public interface SqEditVehicleLicenseInfoFragment_GeneratedInjector {
  void injectSqEditVehicleLicenseInfoFragment(SqEditVehicleLicenseInfoFragment fragment);
}
