/*
 * Declares the Hilt entry point that lets the activity component inject dependencies into a
 * CvProfilePushScreenActivity.
 */
package renteto.randstad_candidates.features.profile.cvprofilepush;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Because of InstallIn(ActivityComponent), Hilt's activity component implements this interface,
 * which Hilt_CvProfilePushScreenActivity.inject relies on when it casts.
 */
@OriginatingElement(
    topLevelClass = CvProfilePushScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CvProfilePushScreenActivity_GeneratedInjector {

  /**
   * Activity injection.
   */
  void injectCvProfilePushScreenActivity(CvProfilePushScreenActivity cvProfilePushScreenActivity);
}
