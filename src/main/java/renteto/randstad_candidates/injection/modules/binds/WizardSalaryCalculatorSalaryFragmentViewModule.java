package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.salary.WizardSalaryCalculatorSalaryContract$View;
import renteto.randstad_candidates.features.wizards.salarycalculator.salary.WizardSalaryCalculatorSalaryFragment;

/**
 * Binds the View that WizardSalaryCalculatorSalaryFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorSalaryFragmentViewModule {
  @Binds
  abstract WizardSalaryCalculatorSalaryContract$View bindWizardSalaryCalculatorSalaryContractView(WizardSalaryCalculatorSalaryFragment wizardSalaryCalculatorSalaryFragment);
}
