/*
 * Makes the salary calculator welcome step's Presenter interface injectable in fragments, supplied
 * as a WizardSalaryCalculatorWelcomePresenterImpl that Dagger constructs.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.welcome.WizardSalaryCalculatorWelcomeContract;
import renteto.randstad_candidates.features.wizards.salarycalculator.welcome.WizardSalaryCalculatorWelcomePresenterImpl;

/**
 * Binds WizardSalaryCalculatorWelcomeContract.Presenter to WizardSalaryCalculatorWelcomePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorWelcomeContract_PresenterModule {
  /**
   * Keep only one binding for this Presenter type per fragment component; a duplicate from another
   * installed module fails the build.
   */
  @Binds
  abstract WizardSalaryCalculatorWelcomeContract.Presenter bindWizardSalaryCalculatorWelcomeContractPresenter(WizardSalaryCalculatorWelcomePresenterImpl wizardSalaryCalculatorWelcomePresenterImpl);
}
