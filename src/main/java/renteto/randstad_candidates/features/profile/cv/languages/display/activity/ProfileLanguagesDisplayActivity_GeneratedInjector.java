package renteto.randstad_candidates.features.profile.cv.languages.display.activity;

/**
 * Entry point the Hilt component exposes to inject this activity's fields.
 */
public interface ProfileLanguagesDisplayActivity_GeneratedInjector {
  void injectProfileLanguagesDisplayActivity(
      ProfileLanguagesDisplayActivity profileLanguagesDisplayActivity);
}
