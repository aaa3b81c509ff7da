package renteto.randstad_candidates.features.profile.cv.studies.display.activity;

/**
 * Implemented by the component behind generatedComponent(). The Hilt_ base activity casts to this
 * type.
 */
public interface ProfileCvStudiesDisplayActivity_GeneratedInjector {
  void injectProfileCvStudiesDisplayActivity(
      ProfileCvStudiesDisplayActivity profileCvStudiesDisplayActivity);
}
