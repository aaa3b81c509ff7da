package renteto.randstad_candidates.features.profile.cv.courses.display.fragment;

/**
 * The Hilt component implements this to fill the fragment's injected fields.
 */
public interface ProfileCvCoursesDisplayInfoFragment_GeneratedInjector {
  void injectProfileCvCoursesDisplayInfoFragment(
      ProfileCvCoursesDisplayInfoFragment profileCvCoursesDisplayInfoFragment);
}
