/*
 * Hilt entry point installed in the activity component.
 * Hilt_WizardSalaryCalculatorComposeActivity.inject casts the component to this interface and
 * calls its method to fill the activity's injectable members.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardSalaryCalculatorComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardSalaryCalculatorComposeActivity_GeneratedInjector {
  void injectWizardSalaryCalculatorComposeActivity(
      WizardSalaryCalculatorComposeActivity wizardSalaryCalculatorComposeActivity);
}
