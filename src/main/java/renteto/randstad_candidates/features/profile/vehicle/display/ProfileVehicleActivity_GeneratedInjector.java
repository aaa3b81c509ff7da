/*
 * Hilt entry point in the activity component; Hilt_ProfileVehicleActivity.inject casts the
 * component to this type and calls injectProfileVehicleActivity with the activity.
 */
package renteto.randstad_candidates.features.profile.vehicle.display;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileVehicleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileVehicleActivity_GeneratedInjector
    {
  void injectProfileVehicleActivity(ProfileVehicleActivity profileVehicleActivity);
}
