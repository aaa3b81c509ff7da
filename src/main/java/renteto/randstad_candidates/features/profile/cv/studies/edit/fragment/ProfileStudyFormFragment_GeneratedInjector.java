package renteto.randstad_candidates.features.profile.cv.studies.edit.fragment;

/**
 * Implemented by the component that fills a ProfileStudyFormFragment's injected fields in one
 * call.
 */
public interface ProfileStudyFormFragment_GeneratedInjector {
  void injectProfileStudyFormFragment(ProfileStudyFormFragment profileStudyFormFragment);
}
