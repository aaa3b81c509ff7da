package renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo;

/**
 * The Dagger component calls this to fill the fragment's injected fields before the fragment uses
 * them.
 */
public interface SqEditVehicleInfoFragment_GeneratedInjector {
  void injectSqEditVehicleInfoFragment(SqEditVehicleInfoFragment fragment);
}
