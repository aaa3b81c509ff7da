package renteto.randstad_candidates.features.profile.cv.courses.display.activity;

/**
 * The Hilt component implements this to fill the activity's injected fields.
 */
public interface ProfileCvCoursesDisplayActivity_GeneratedInjector {
  void injectProfileCvCoursesDisplayActivity(
      ProfileCvCoursesDisplayActivity profileCvCoursesDisplayActivity);
}
