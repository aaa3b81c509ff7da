package renteto.randstad_candidates.features.profile.cv.skills.display.fragment;

/**
 * The component returned by generatedComponent() implements this to fill the fragment's injected
 * fields.
 */
public interface ProfileSkillsDisplayInfoFragment_GeneratedInjector {
  void injectProfileSkillsDisplayInfoFragment(ProfileSkillsDisplayInfoFragment profileSkillsDisplayInfoFragment);
}
