/*
 * Gives fragment-level code WizardSalaryCalculatorRetributionPresenterImpl whenever it asks for
 * WizardSalaryCalculatorRetributionContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.retribution.WizardSalaryCalculatorRetributionContract;
import renteto.randstad_candidates.features.wizards.salarycalculator.retribution.WizardSalaryCalculatorRetributionPresenterImpl;

/**
 * Binds Presenter to WizardSalaryCalculatorRetributionPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorRetributionContractModule {
  /**
   * The retribution View binding is installed in this same fragment component, so the impl can
   * depend on it; an unscoped impl is created anew per injection.
   */
  @Binds
  abstract WizardSalaryCalculatorRetributionContract.Presenter bindPresenter(WizardSalaryCalculatorRetributionPresenterImpl wizardSalaryCalculatorRetributionPresenterImpl);
}
