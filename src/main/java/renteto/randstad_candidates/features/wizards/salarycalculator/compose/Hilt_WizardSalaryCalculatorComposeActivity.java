/*
 * Base activity that injects WizardSalaryCalculatorComposeActivity the first time a context
 * becomes available. The constructor registers a context-available listener that calls inject.
 * inject reaches the activity's Hilt component, casts it to the matching entry-point interface,
 * and hands it this activity.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.compose;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_WizardSalaryCalculatorComposeActivity extends BaseActivity {
  /**
   * Ensures the component is asked only once per activity instance, even if inject runs again.
   */
  private boolean injected = false;

  Hilt_WizardSalaryCalculatorComposeActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((WizardSalaryCalculatorComposeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWizardSalaryCalculatorComposeActivity(UnsafeCasts.<WizardSalaryCalculatorComposeActivity>unsafeCast(this));
    }
  }
}
