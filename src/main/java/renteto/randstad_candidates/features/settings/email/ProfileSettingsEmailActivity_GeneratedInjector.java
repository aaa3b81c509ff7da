/*
 * Declares the Hilt entry point in ActivityComponent that injects a ProfileSettingsEmailActivity.
 * Its Hilt base class reaches it by casting the activity's component.
 */
package renteto.randstad_candidates.features.settings.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSettingsEmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileSettingsEmailActivity_GeneratedInjector {
  /**
   * Takes the activity whose fields are to be populated.
   */
  void injectProfileSettingsEmailActivity(ProfileSettingsEmailActivity profileSettingsEmailActivity);
}
