package renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile;

/**
 * Implemented by the component; fills every injectable field of EditProfessionalProfileFragment in
 * one call.
 */
public interface EditProfessionalProfileFragment_GeneratedInjector {
  void injectEditProfessionalProfileFragment(EditProfessionalProfileFragment editProfessionalProfileFragment);
}
