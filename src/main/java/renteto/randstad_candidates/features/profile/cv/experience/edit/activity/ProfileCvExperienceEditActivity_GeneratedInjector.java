/*
 * Declares the Hilt entry point that ActivityComponent exposes for
 * ProfileCvExperienceEditActivity. Hilt_ProfileCvExperienceEditActivity.inject() calls it once the
 * activity's context is available.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCvExperienceEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileCvExperienceEditActivity_GeneratedInjector {
  void injectProfileCvExperienceEditActivity(
      ProfileCvExperienceEditActivity profileCvExperienceEditActivity);
}
