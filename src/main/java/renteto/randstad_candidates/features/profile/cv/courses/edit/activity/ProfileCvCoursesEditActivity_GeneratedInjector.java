package renteto.randstad_candidates.features.profile.cv.courses.edit.activity;

/**
 * The Hilt component implements this to fill the activity's injected fields.
 */
public interface ProfileCvCoursesEditActivity_GeneratedInjector {
  void injectProfileCvCoursesEditActivity(ProfileCvCoursesEditActivity profileCvCoursesEditActivity);
}
