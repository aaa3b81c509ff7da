package renteto.randstad_candidates.features.profile.cv.experience.edit.activity;

/**
 * Entry point the Hilt component exposes to inject this activity's fields.
 */
public interface ProfileCvExperienceEditActivity_GeneratedInjector {
  void injectProfileCvExperienceEditActivity(
      ProfileCvExperienceEditActivity profileCvExperienceEditActivity);
}
