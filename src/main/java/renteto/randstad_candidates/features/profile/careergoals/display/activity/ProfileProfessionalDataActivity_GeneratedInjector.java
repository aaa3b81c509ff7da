/*
 * Declares the entry point that the Hilt activity component uses to inject
 * ProfileProfessionalDataActivity. @InstallIn(ActivityComponent.class) places it on that
 * component, and the Hilt_ base class calls it from inject().
 */
package renteto.randstad_candidates.features.profile.careergoals.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileProfessionalDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileProfessionalDataActivity_GeneratedInjector {
  void injectProfileProfessionalDataActivity(ProfileProfessionalDataActivity profileProfessionalDataActivity);
}
