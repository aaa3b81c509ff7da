package renteto.randstad_candidates.features.profile.cv.skills.display.activity;

/**
 * Implemented by the Hilt component. inject() casts the component to this type.
 */
public interface ProfileSkillsDisplayActivity_GeneratedInjector {
  void injectProfileSkillsDisplayActivity(ProfileSkillsDisplayActivity profileSkillsDisplayActivity);
}
