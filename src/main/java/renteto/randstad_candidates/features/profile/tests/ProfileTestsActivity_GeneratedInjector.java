/*
 * Hilt entry point in the activity component. Hilt_ProfileTestsActivity casts the generated
 * component to this type so it can call the injection method for a ProfileTestsActivity.
 */
package renteto.randstad_candidates.features.profile.tests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileTestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileTestsActivity_GeneratedInjector {
  void injectProfileTestsActivity(ProfileTestsActivity profileTestsActivity);
}
