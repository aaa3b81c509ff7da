package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardSalaryCalculatorSalaryFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects WizardSalaryCalculatorSalaryFragment's own fields
 * as well as its base's.
 */
public abstract class Hilt_WizardSalaryCalculatorSalaryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardSalaryCalculatorSalaryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardSalaryCalculatorSalaryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardSalaryCalculatorSalaryFragment(UnsafeCasts.<WizardSalaryCalculatorSalaryFragment>unsafeCast(this));
    }
  }
}
