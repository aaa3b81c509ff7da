/*
 * Entry-point interface installed in the activity component, which implements it so that one call
 * to the method below fills every injected field of a ProfilePendingTrainingActivity.
 */
package renteto.randstad_candidates.features.myrandstad.training.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePendingTrainingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfilePendingTrainingActivity_GeneratedInjector {
  void injectProfilePendingTrainingActivity(
      ProfilePendingTrainingActivity profilePendingTrainingActivity);
}
