/*
 * Resolves WizardSalaryCalculatorSalaryContract.Presenter, for any fragment-level injection site,
 * to a WizardSalaryCalculatorSalaryPresenterImpl built by Dagger.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.salary.WizardSalaryCalculatorSalaryContract;
import renteto.randstad_candidates.features.wizards.salarycalculator.salary.WizardSalaryCalculatorSalaryPresenterImpl;

/**
 * Binds WizardSalaryCalculatorSalaryContract.Presenter to WizardSalaryCalculatorSalaryPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorSalaryContract_PresenterModule {
  /**
   * Being abstract, this method adds no factory of its own; Dagger reuses however it builds the
   * impl, so new constructor dependencies on the impl need no change here.
   */
  @Binds
  abstract WizardSalaryCalculatorSalaryContract.Presenter bindWizardSalaryCalculatorSalaryContractPresenter(WizardSalaryCalculatorSalaryPresenterImpl wizardSalaryCalculatorSalaryPresenterImpl);
}
