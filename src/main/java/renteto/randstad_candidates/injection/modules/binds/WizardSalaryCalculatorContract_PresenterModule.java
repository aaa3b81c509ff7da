/*
 * Lets activity-level injection sites, and fragments hosted in those activities, ask for the
 * salary calculator's Presenter interface while Dagger supplies
 * WizardSalaryCalculatorPresenterImpl.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.activity.WizardSalaryCalculatorContract;
import renteto.randstad_candidates.features.wizards.salarycalculator.activity.WizardSalaryCalculatorPresenterImpl;

/**
 * Binds WizardSalaryCalculatorContract.Presenter to WizardSalaryCalculatorPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardSalaryCalculatorContract_PresenterModule {
  /**
   * Requires WizardSalaryCalculatorPresenterImpl to be constructible by Dagger; without a scope on
   * it, each injection gets a new instance.
   */
  @Binds
  abstract WizardSalaryCalculatorContract.Presenter bindWizardSalaryCalculatorContractPresenter(WizardSalaryCalculatorPresenterImpl wizardSalaryCalculatorPresenterImpl);
}
