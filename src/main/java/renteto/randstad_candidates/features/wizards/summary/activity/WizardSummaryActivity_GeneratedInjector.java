/*
 * Hilt entry point on the activity component. Hilt_WizardSummaryActivity casts its Hilt component
 * to this interface and calls its method to fill the activity's fields.
 */
package renteto.randstad_candidates.features.wizards.summary.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardSummaryActivity_GeneratedInjector {
  void injectWizardSummaryActivity(
      WizardSummaryActivity activity
  );
}
