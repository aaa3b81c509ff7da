/*
 * Entry-point interface installed in the activity component, which implements it so that one call
 * to the method below fills every injected field of an AvailabilityActivity.
 */
package renteto.randstad_candidates.features.myrandstad.availability.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailabilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AvailabilityActivity_GeneratedInjector {
  void injectAvailabilityActivity(AvailabilityActivity availabilityActivity);
}
