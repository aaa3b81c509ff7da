/*
 * Declares the Hilt entry point, installed in the activity component, that injects a
 * CheckInEditActivity given the instance.
 */
package renteto.randstad_candidates.features.profile.checkin.checkinedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckInEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckInEditActivity_GeneratedInjector {
  void injectCheckInEditActivity(CheckInEditActivity checkInEditActivity);
}
