package renteto.randstad_candidates.features.profile.cv.languages.display.fragment;

/**
 * Entry point the Hilt component exposes to inject this fragment's fields.
 */
public interface ProfileLanguagesDisplayInfoFragment_GeneratedInjector {
  void injectProfileLanguagesDisplayInfoFragment(
      ProfileLanguagesDisplayInfoFragment profileLanguagesDisplayInfoFragment);
}
