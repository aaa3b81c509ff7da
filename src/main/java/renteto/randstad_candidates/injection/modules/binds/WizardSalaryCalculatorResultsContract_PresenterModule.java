/*
 * Installed in the fragment component, so activity-level code cannot ask for the results
 * Presenter, while fragments get a WizardSalaryCalculatorResultsPresenterImpl.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.results.WizardSalaryCalculatorResultsContract;
import renteto.randstad_candidates.features.wizards.salarycalculator.results.WizardSalaryCalculatorResultsPresenterImpl;

/**
 * Binds WizardSalaryCalculatorResultsContract.Presenter to WizardSalaryCalculatorResultsPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorResultsContract_PresenterModule {
  /**
   * The impl's dependencies resolve in the same fragment component, so it may inject the View
   * bound by WizardSalaryCalculatorResultsFragmentViewModule.
   */
  @Binds
  abstract WizardSalaryCalculatorResultsContract.Presenter bindWizardSalaryCalculatorResultsContractPresenter(WizardSalaryCalculatorResultsPresenterImpl wizardSalaryCalculatorResultsPresenterImpl);
}
