package renteto.randstad_candidates.features.profile.careergoals.display.activity;

/**
 * Implemented by the component; fills every injectable field of ProfileProfessionalDataActivity in
 * one call.
 */
public interface ProfileProfessionalDataActivity_GeneratedInjector {
  void injectProfileProfessionalDataActivity(ProfileProfessionalDataActivity profileProfessionalDataActivity);
}
