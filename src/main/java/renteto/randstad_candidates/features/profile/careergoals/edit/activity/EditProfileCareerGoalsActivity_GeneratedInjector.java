package renteto.randstad_candidates.features.profile.careergoals.edit.activity;

/**
 * Implemented by the component; fills every injectable field of EditProfileCareerGoalsActivity in
 * one call.
 */
public interface EditProfileCareerGoalsActivity_GeneratedInjector {
  void injectEditProfileCareerGoalsActivity(EditProfileCareerGoalsActivity editProfileCareerGoalsActivity);
}
