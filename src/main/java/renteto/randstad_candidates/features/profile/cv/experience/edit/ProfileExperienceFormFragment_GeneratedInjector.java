package renteto.randstad_candidates.features.profile.cv.experience.edit;

/**
 * Implemented by the component and called with the fragment to fill its presenter field.
 */
public interface ProfileExperienceFormFragment_GeneratedInjector {
  void injectProfileExperienceFormFragment(
      ProfileExperienceFormFragment profileExperienceFormFragment);
}
