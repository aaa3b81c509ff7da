/*
 * Hilt entry point installed in the fragment component; its single method injects the fragment's
 * @Inject field, the presenter.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardSalaryCalculatorResultsFragment_GeneratedInjector {
  void injectWizardSalaryCalculatorResultsFragment(
      WizardSalaryCalculatorResultsFragment wizardSalaryCalculatorResultsFragment);
}
