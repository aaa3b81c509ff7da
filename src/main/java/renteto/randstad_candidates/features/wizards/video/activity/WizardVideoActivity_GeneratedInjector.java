/*
 * Declares an entry point installed in ActivityComponent. Hilt_WizardVideoActivity calls its
 * injectWizardVideoActivity method on the activity component to fill the activity's injected
 * fields.
 */
package renteto.randstad_candidates.features.wizards.video.activity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WizardVideoActivity.class
)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardVideoActivity_GeneratedInjector {
  void injectWizardVideoActivity(WizardVideoActivity wizardVideoActivity);
}
