/*
 * Hilt entry point in the activity component; Hilt_WizardDisabilityActivity.inject casts its
 * component to this type and calls it.
 */
package renteto.randstad_candidates.features.wizards.disability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardDisabilityActivity_GeneratedInjector {
  void injectWizardDisabilityActivity(WizardDisabilityActivity wizardDisabilityActivity);
}
