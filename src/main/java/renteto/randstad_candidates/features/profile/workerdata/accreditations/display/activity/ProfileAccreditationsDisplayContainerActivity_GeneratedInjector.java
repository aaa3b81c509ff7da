/*
 * Entry point installed in Hilt's activity component, with one method that fills the display
 * container activity's injectable fields. The activity's base class reaches it by casting the
 * result of generatedComponent() to this interface.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAccreditationsDisplayContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileAccreditationsDisplayContainerActivity_GeneratedInjector {
  void injectProfileAccreditationsDisplayContainerActivity(
      ProfileAccreditationsDisplayContainerActivity profileAccreditationsDisplayContainerActivity);
}
