/*
 * Base class that injects WizardSalaryCalculatorActivity once a context is available. The
 * constructor registers a context listener, and that listener calls inject. inject then fetches
 * the activity component's entry point and passes this instance to it. On a ComponentActivity this
 * listener fires before onCreate.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

abstract class Hilt_WizardSalaryCalculatorActivity extends BaseActivity {
  /**
   * Guards inject, so the fields are filled at most once even if inject runs again.
   */
  private boolean injected = false;

  Hilt_WizardSalaryCalculatorActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested or repeated call returns without injecting a second
      // time.
      injected = true;
      WizardSalaryCalculatorActivity_GeneratedInjector injector = (WizardSalaryCalculatorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      WizardSalaryCalculatorActivity wizardSalaryCalculatorActivity = (WizardSalaryCalculatorActivity) UnsafeCasts.unsafeCast(this);
      injector.injectWizardSalaryCalculatorActivity(wizardSalaryCalculatorActivity);
    }
  }
}
