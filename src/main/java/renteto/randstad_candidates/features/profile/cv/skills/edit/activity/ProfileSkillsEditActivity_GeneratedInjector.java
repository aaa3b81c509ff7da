package renteto.randstad_candidates.features.profile.cv.skills.edit.activity;

/**
 * Implemented by the activity's component. Hilt_ProfileSkillsEditActivity casts
 * generatedComponent() to this type.
 */
public interface ProfileSkillsEditActivity_GeneratedInjector {
  void injectProfileSkillsEditActivity(ProfileSkillsEditActivity profileSkillsEditActivity);
}
