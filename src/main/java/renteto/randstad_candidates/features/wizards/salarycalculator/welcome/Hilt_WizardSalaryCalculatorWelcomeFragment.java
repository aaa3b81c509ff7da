package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardSalaryCalculatorWelcomeFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects WizardSalaryCalculatorWelcomeFragment's own fields
 * as well as its base's.
 */
public abstract class Hilt_WizardSalaryCalculatorWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardSalaryCalculatorWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardSalaryCalculatorWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardSalaryCalculatorWelcomeFragment(UnsafeCasts.<WizardSalaryCalculatorWelcomeFragment>unsafeCast(this));
    }
  }
}
