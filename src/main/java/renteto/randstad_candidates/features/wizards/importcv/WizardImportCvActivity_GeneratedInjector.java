/*
 * Hilt entry point in the activity component; Hilt_WizardImportCvActivity.inject() casts its
 * component to this type and calls the method below once per activity instance.
 */
package renteto.randstad_candidates.features.wizards.importcv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardImportCvActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardImportCvActivity_GeneratedInjector {
  void injectWizardImportCvActivity(WizardImportCvActivity wizardImportCvActivity);
}
