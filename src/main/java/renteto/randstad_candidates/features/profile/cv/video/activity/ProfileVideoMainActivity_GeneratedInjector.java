/*
 * Declares the Hilt entry point, installed in the activity component, for a
 * ProfileVideoMainActivity. Hilt_ProfileVideoMainActivity.inject calls its single method at most
 * once per activity.
 */
package renteto.randstad_candidates.features.profile.cv.video.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileVideoMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileVideoMainActivity_GeneratedInjector {
  void injectProfileVideoMainActivity(ProfileVideoMainActivity profileVideoMainActivity);
}
