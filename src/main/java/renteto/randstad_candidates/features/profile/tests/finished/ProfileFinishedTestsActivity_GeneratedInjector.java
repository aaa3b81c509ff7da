/*
 * Hilt entry point installed in the activity component. Its single method lets
 * Hilt_ProfileFinishedTestsActivity inject a ProfileFinishedTestsActivity through the generated
 * component it obtains.
 */
package renteto.randstad_candidates.features.profile.tests.finished;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFinishedTestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileFinishedTestsActivity_GeneratedInjector {
  void injectProfileFinishedTestsActivity(
      ProfileFinishedTestsActivity profileFinishedTestsActivity);
}
