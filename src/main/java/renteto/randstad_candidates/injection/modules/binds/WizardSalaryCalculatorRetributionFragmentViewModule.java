package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.retribution.WizardSalaryCalculatorRetributionFragment;
import renteto.randstad_candidates.features.wizards.salarycalculator.retribution.WizardSalaryCalculatorRetributionContract;

/**
 * The fragment itself comes from its GetModule (injection/modules/fragments). Binds the View that WizardSalaryCalculatorRetributionFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorRetributionFragmentViewModule {
  @Binds
  abstract WizardSalaryCalculatorRetributionContract.View bindWizardSalaryCalculatorRetributionContractView(WizardSalaryCalculatorRetributionFragment wizardSalaryCalculatorRetributionFragment);
}
