/*
 * Declares the Hilt entry point, installed in the fragment component, through which the
 * retribution fragment receives its presenter.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardSalaryCalculatorRetributionFragment_GeneratedInjector {
  void injectWizardSalaryCalculatorRetributionFragment(
      WizardSalaryCalculatorRetributionFragment wizardSalaryCalculatorRetributionFragment);
}
