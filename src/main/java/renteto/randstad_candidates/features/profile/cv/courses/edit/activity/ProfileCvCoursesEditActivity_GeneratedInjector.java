/*
 * Entry point installed in the Hilt activity component. Hilt_ProfileCvCoursesEditActivity casts
 * the component to this interface and calls its one method to inject a
 * ProfileCvCoursesEditActivity.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCvCoursesEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileCvCoursesEditActivity_GeneratedInjector {
  void injectProfileCvCoursesEditActivity(ProfileCvCoursesEditActivity profileCvCoursesEditActivity);
}
