package renteto.randstad_candidates.features.profile.cv.experience.edit.fragment;

/**
 * Entry point the Hilt component exposes to inject this fragment's fields.
 */
public interface ProfileExperienceFormFragment_GeneratedInjector {
  void injectProfileExperienceFormFragment(
      ProfileExperienceFormFragment profileExperienceFormFragment);
}
