package renteto.randstad_candidates.features.profile.cv.studies.display.fragment;

/**
 * Implemented by the fragment's component, which fills its injected fields through this method.
 */
public interface ProfileCvStudiesDisplayInfoFragment_GeneratedInjector {
  void injectProfileCvStudiesDisplayInfoFragment(
      ProfileCvStudiesDisplayInfoFragment profileCvStudiesDisplayInfoFragment);
}
