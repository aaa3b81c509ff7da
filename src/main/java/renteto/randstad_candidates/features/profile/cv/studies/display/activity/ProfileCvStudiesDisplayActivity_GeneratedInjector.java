/*
 * Declares a Hilt entry point installed in ActivityComponent whose one method injects a
 * ProfileCvStudiesDisplayActivity; its Hilt base class reaches it by casting the activity's
 * component.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCvStudiesDisplayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileCvStudiesDisplayActivity_GeneratedInjector {
  void injectProfileCvStudiesDisplayActivity(
      ProfileCvStudiesDisplayActivity profileCvStudiesDisplayActivity);
}
