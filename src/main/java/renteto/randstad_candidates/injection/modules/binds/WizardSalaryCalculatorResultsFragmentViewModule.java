package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.results.WizardSalaryCalculatorResultsContract$View;
import renteto.randstad_candidates.features.wizards.salarycalculator.results.WizardSalaryCalculatorResultsFragment;

/**
 * Binds the View that WizardSalaryCalculatorResultsFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorResultsFragmentViewModule {
  @Binds
  abstract WizardSalaryCalculatorResultsContract$View bindWizardSalaryCalculatorResultsContractView(WizardSalaryCalculatorResultsFragment wizardSalaryCalculatorResultsFragment);
}
