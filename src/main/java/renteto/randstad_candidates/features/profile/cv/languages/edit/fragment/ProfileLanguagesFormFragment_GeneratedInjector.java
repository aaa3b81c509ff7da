package renteto.randstad_candidates.features.profile.cv.languages.edit.fragment;

/**
 * Implemented by the Hilt component that injects ProfileLanguagesFormFragment.
 */
public interface ProfileLanguagesFormFragment_GeneratedInjector {
  void injectProfileLanguagesFormFragment(ProfileLanguagesFormFragment profileLanguagesFormFragment);
}
