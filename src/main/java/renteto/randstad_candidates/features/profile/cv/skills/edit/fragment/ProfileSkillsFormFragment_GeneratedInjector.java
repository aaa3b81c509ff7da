package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment;

/**
 * Hilt's component implements this to fill every injected field of a ProfileSkillsFormFragment.
 */
public interface ProfileSkillsFormFragment_GeneratedInjector {
  /**
   * Fragment injection.
   */
  void injectProfileSkillsFormFragment(ProfileSkillsFormFragment fragment);
}
