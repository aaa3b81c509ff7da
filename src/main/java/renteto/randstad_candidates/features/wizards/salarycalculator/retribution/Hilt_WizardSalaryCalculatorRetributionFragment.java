package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardSalaryCalculatorRetributionFragment. BaseFragment owns the component manager and
 * calls inject() when attached; this override injects WizardSalaryCalculatorRetributionFragment's
 * own fields as well as its base's.
 */
public abstract class Hilt_WizardSalaryCalculatorRetributionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardSalaryCalculatorRetributionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardSalaryCalculatorRetributionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardSalaryCalculatorRetributionFragment(UnsafeCasts.<WizardSalaryCalculatorRetributionFragment>unsafeCast(this));
    }
  }
}
