/*
 * Hilt_WizardProfileActivity casts its component to this interface and calls
 * injectWizardProfileActivity to fill WizardProfileActivity's fields.
 */
package renteto.randstad_candidates.features.wizards.profile.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardProfileActivity_GeneratedInjector {
  /**
   * The base class's injected flag limits this to a single call per instance.
   */
  void injectWizardProfileActivity(WizardProfileActivity wizardProfileActivity);
}
