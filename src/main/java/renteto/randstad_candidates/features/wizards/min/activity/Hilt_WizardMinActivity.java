/*
 * Injects the min wizard activity's dependencies through Hilt once its context becomes available.
 * The constructor registers a context listener that calls inject. inject casts the activity's
 * component to the matching injector interface and passes this activity to it.
 */
package renteto.randstad_candidates.features.wizards.min.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_WizardMinActivity extends BaseActivity {
  /**
   * Makes injection run once, even if inject is called again.
   */
  private boolean injected = false;

  Hilt_WizardMinActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback because the component needs a context that does not
    // exist during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_WizardMinActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call. The unchecked casts assume this object is a
      // component holder and a WizardMinActivity.
      injected = true;
      ((WizardMinActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWizardMinActivity(UnsafeCasts.<WizardMinActivity>unsafeCast(this));
    }
  }
}
