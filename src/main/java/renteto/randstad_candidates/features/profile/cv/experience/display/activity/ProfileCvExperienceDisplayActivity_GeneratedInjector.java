package renteto.randstad_candidates.features.profile.cv.experience.display.activity;

/**
 * The Hilt component implements this to fill the activity's injected fields.
 */
public interface ProfileCvExperienceDisplayActivity_GeneratedInjector {
  void injectProfileCvExperienceDisplayActivity(
      ProfileCvExperienceDisplayActivity profileCvExperienceDisplayActivity);
}
