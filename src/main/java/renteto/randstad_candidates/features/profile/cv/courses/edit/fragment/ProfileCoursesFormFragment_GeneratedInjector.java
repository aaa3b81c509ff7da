package renteto.randstad_candidates.features.profile.cv.courses.edit.fragment;

/**
 * The Hilt component implements this to fill the fragment's injected fields.
 */
public interface ProfileCoursesFormFragment_GeneratedInjector {
  void injectProfileCoursesFormFragment(ProfileCoursesFormFragment profileCoursesFormFragment);
}
