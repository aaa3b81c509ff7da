package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardSalaryCalculatorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardSalaryCalculatorActivity_GeneratedInjector {
  void injectWizardSalaryCalculatorActivity(
      WizardSalaryCalculatorActivity wizardSalaryCalculatorActivity);
}
