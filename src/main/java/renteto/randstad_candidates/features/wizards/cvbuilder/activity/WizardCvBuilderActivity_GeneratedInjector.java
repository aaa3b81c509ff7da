/*
 * Hilt entry point installed in the activity component. The Hilt base class casts the component to
 * this type to inject the fields of WizardCvBuilderActivity.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardCvBuilderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardCvBuilderActivity_GeneratedInjector {
  void injectWizardCvBuilderActivity(WizardCvBuilderActivity wizardCvBuilderActivity);
}
