/*
 * Declares the Hilt entry point, installed in the activity component, used to inject a
 * CheckInDisplayActivity by passing in the instance.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckInDisplayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckInDisplayActivity_GeneratedInjector {
  void injectCheckInDisplayActivity(CheckInDisplayActivity checkInDisplayActivity);
}
