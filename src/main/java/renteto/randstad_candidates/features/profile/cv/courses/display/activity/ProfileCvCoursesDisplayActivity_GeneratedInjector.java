/*
 * Entry point installed in the Hilt activity component. Hilt_ProfileCvCoursesDisplayActivity casts
 * the component to this interface and calls its one method to fill a
 * ProfileCvCoursesDisplayActivity's injectable fields.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCvCoursesDisplayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileCvCoursesDisplayActivity_GeneratedInjector {
  void injectProfileCvCoursesDisplayActivity(
      ProfileCvCoursesDisplayActivity profileCvCoursesDisplayActivity);
}
