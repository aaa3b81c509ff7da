/*
 * Entry point installed in Hilt's activity component. Hilt_WizardMinActivity calls its single
 * method to inject the min wizard activity.
 */
package renteto.randstad_candidates.features.wizards.min.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardMinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardMinActivity_GeneratedInjector {
  void injectWizardMinActivity(WizardMinActivity wizardMinActivity);
}
