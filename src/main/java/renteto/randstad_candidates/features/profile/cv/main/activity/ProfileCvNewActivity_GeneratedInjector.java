package renteto.randstad_candidates.features.profile.cv.main.activity;

/**
 * Implemented by the Hilt component. Hilt_ProfileCvNewActivity casts to it to inject.
 */
public interface ProfileCvNewActivity_GeneratedInjector {
  void injectProfileCvNewActivity(ProfileCvNewActivity profileCvNewActivity);
}
