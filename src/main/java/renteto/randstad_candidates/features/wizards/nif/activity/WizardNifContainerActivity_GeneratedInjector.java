/*
 * Declares an entry point installed in the activity-level Hilt component, through which that
 * component fills the injected members of a WizardNifContainerActivity.
 */
package renteto.randstad_candidates.features.wizards.nif.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardNifContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardNifContainerActivity_GeneratedInjector {
  /**
   * Called by Hilt_WizardNifContainerActivity.inject with the activity cast to its concrete type.
   */
  void injectWizardNifContainerActivity(WizardNifContainerActivity wizardNifContainerActivity);
}
