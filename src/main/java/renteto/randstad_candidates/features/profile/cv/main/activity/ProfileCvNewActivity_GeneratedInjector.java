/*
 * Declares the entry point in the activity component that code holding the component uses to
 * inject a ProfileCvNewActivity's members.
 */
package renteto.randstad_candidates.features.profile.cv.main.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCvNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileCvNewActivity_GeneratedInjector {
  void injectProfileCvNewActivity(ProfileCvNewActivity profileCvNewActivity);
}
