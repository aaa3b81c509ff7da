/*
 * Declares the ActivityComponent entry point for Hilt whose single method injects a
 * ProfileCvStudiesEditActivity; the activity's Hilt base class calls it during inject.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCvStudiesEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileCvStudiesEditActivity_GeneratedInjector {
  void injectProfileCvStudiesEditActivity(ProfileCvStudiesEditActivity profileCvStudiesEditActivity);
}
