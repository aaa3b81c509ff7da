/*
 * Triggers Hilt member injection for the alert-generation wizard activity once its context is
 * available. The constructor registers a context-available listener, and that listener calls
 * inject(), which asks the activity's component for the WizardGenerateAlertActivity entry point
 * and injects this instance.
 */
package renteto.randstad_candidates.features.wizards.generatealert.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_WizardGenerateAlertActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WizardGenerateAlertActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_WizardGenerateAlertActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any repeated call does nothing and members are injected
    // only once.
    if (!injected) {
      injected = true;
      ((WizardGenerateAlertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWizardGenerateAlertActivity(UnsafeCasts.<WizardGenerateAlertActivity>unsafeCast(this));
    }
  }
}
