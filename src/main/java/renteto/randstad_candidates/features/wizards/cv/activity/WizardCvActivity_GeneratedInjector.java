/*
 * Declares a Hilt entry point in the activity component; Hilt_WizardCvActivity casts its component
 * to this type and calls its method to inject itself.
 */
package renteto.randstad_candidates.features.wizards.cv.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardCvActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardCvActivity_GeneratedInjector {
  void injectWizardCvActivity(WizardCvActivity wizardCvActivity);
}
