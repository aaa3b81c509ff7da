package renteto.randstad_candidates.features.profile.cv.studies.edit.activity;

/**
 * Implemented by the activity's component. The Hilt_ base activity casts generatedComponent() to
 * this interface.
 */
public interface ProfileCvStudiesEditActivity_GeneratedInjector {
  void injectProfileCvStudiesEditActivity(ProfileCvStudiesEditActivity profileCvStudiesEditActivity);
}
