/*
 * Hilt entry point installed in the activity component. Hilt_ProfilePendingTestsActivity casts the
 * generated component to this interface and calls its method to inject a
 * ProfilePendingTestsActivity.
 */
package renteto.randstad_candidates.features.profile.tests.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePendingTestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfilePendingTestsActivity_GeneratedInjector {
  void injectProfilePendingTestsActivity(
      ProfilePendingTestsActivity profilePendingTestsActivity);
}
