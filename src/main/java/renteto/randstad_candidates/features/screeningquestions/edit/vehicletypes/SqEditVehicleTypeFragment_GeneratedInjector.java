package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes;

/**
 * The Dagger component calls this to fill this fragment's injected fields before the fragment uses
 * them.
 */
public interface SqEditVehicleTypeFragment_GeneratedInjector {
  void injectSqEditVehicleTypeFragment(SqEditVehicleTypeFragment fragment);
}
