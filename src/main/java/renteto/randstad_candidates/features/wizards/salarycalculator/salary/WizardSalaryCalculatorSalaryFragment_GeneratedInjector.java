/*
 * Entry point installed in Hilt's FragmentComponent; the component implements the method below to
 * fill the fragment's @Inject presenter field.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@SuppressWarnings("CanIgnoreReturnValue")
@OriginatingElement(
    topLevelClass = WizardSalaryCalculatorSalaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardSalaryCalculatorSalaryFragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose injected fields are to be filled.
   */
  void injectWizardSalaryCalculatorSalaryFragment(
      WizardSalaryCalculatorSalaryFragment wizardSalaryCalculatorSalaryFragment);
}
