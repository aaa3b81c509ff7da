/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills the injected fields of a WizardWishedJobContainerActivity.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardWishedJobContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardWishedJobContainerActivity_GeneratedInjector {
  /**
   * Called by inject() in Hilt_WizardWishedJobContainerActivity with the activity itself.
   */
  void injectWizardWishedJobContainerActivity(
      WizardWishedJobContainerActivity wizardWishedJobContainerActivity);
}
