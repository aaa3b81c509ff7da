package renteto.randstad_candidates.features.profile.cv.languages.edit.activity;

/**
 * Implemented by the Hilt component. inject() casts the component to this type.
 */
public interface ProfileLanguagesEditActivity_GeneratedInjector {
  void injectProfileLanguagesEditActivity(
      ProfileLanguagesEditActivity profileLanguagesEditActivity);
}
