package renteto.randstad_candidates.features.profile.cv.studies.edit;

/**
 * Hilt's component implements this to fill every injected field of a ProfileStudyFormFragment.
 */
public interface ProfileStudyFormFragment_GeneratedInjector {
  /**
   * Fragment injection.
   */
  void injectProfileStudyFormFragment(ProfileStudyFormFragment fragment);
}
