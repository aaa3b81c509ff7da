/*
 * Base class that injects the activity's @Inject fields from its Hilt component as soon as the
 * activity's context becomes available.
 */
package renteto.randstad_candidates.features.wizards.summary.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

abstract class Hilt_WizardSummaryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WizardSummaryActivity() {
    // Registered from the constructor, so the listener exists before onCreate dispatches
    // context-available callbacks and fields are set before subclass onCreate code runs.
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

  /**
   * Injects the activity's dependencies once, as soon as its context is available.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later call does nothing.
      injected = true;
      ((WizardSummaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWizardSummaryActivity((WizardSummaryActivity)(UnsafeCasts.<WizardSummaryActivity>unsafeCast(this)));
    }
  }
}
