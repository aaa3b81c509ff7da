package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardSalaryCalculatorResultsFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects WizardSalaryCalculatorResultsFragment's own fields
 * as well as its base's.
 */
public abstract class Hilt_WizardSalaryCalculatorResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardSalaryCalculatorResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardSalaryCalculatorResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardSalaryCalculatorResultsFragment(UnsafeCasts.<WizardSalaryCalculatorResultsFragment>unsafeCast(this));
    }
  }
}
