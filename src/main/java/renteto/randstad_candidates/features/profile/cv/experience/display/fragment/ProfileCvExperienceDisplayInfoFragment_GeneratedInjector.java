package renteto.randstad_candidates.features.profile.cv.experience.display.fragment;

/**
 * Entry point the Hilt component exposes to inject this fragment's fields.
 */
public interface ProfileCvExperienceDisplayInfoFragment_GeneratedInjector {
  void injectProfileCvExperienceDisplayInfoFragment(
      ProfileCvExperienceDisplayInfoFragment profileCvExperienceDisplayInfoFragment);
}
