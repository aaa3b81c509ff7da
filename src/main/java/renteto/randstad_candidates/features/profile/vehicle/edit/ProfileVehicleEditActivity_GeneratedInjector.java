/*
 * Entry point installed in Hilt's activity component. The activity's base class casts its
 * component to this type and calls the single method to fill the activity's fields.
 */
package renteto.randstad_candidates.features.profile.vehicle.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileVehicleEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileVehicleEditActivity_GeneratedInjector {
  void injectProfileVehicleEditActivity(ProfileVehicleEditActivity profileVehicleEditActivity);
}
