/*
 * Declares the Hilt entry point in ActivityComponent that injects a SettingsDocumentMainActivity.
 * The activity's Hilt base class calls it through a cast of its component.
 */
package renteto.randstad_candidates.features.settings.documents.mainactiviity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsDocumentMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsDocumentMainActivity_GeneratedInjector {
  /**
   * Receives the concrete activity instance to be populated.
   */
  void injectSettingsDocumentMainActivity(SettingsDocumentMainActivity settingsDocumentMainActivity);
}
