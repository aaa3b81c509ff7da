package renteto.randstad_candidates.features.profile.cv.languages.edit;

/**
 * Hilt's component implements this so one call can fill every injected field of a
 * ProfileLanguagesFormFragment.
 */
public interface ProfileLanguagesFormFragment_GeneratedInjector {
  /**
   * Fragment injection.
   */
  void injectProfileLanguagesFormFragment(ProfileLanguagesFormFragment fragment);
}
