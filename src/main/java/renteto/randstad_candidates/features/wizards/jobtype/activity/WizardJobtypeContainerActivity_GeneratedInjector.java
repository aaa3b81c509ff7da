/*
 * Entry point installed in Hilt's activity component. Hilt_WizardJobtypeContainerActivity casts
 * its component to this type and calls the single method to inject the container activity.
 */
package renteto.randstad_candidates.features.wizards.jobtype.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardJobtypeContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardJobtypeContainerActivity_GeneratedInjector {
  void injectWizardJobtypeContainerActivity(
      WizardJobtypeContainerActivity wizardJobtypeContainerActivity);
}
