package renteto.randstad_candidates.features.profile.careergoals.display.fragment;

/**
 * Implemented by the component; fills every injectable field of
 * MainProfileProfessionalDataFragment in one call.
 */
public interface MainProfileProfessionalDataFragment_GeneratedInjector {
  void injectMainProfileProfessionalDataFragment(MainProfileProfessionalDataFragment mainProfileProfessionalDataFragment);
}
