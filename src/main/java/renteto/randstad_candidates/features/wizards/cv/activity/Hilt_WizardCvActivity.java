/*
 * Triggers Hilt member injection for the CV wizard activity as soon as its context is available.
 * The constructor registers a listener, and the listener calls inject(), which fetches the
 * activity's component, casts it to the WizardCvActivity entry point and injects this instance.
 */
package renteto.randstad_candidates.features.wizards.cv.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_WizardCvActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WizardCvActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_WizardCvActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag before injecting makes any later call a no-op, so members are filled only
    // once.
    if (!injected) {
      injected = true;
      ((WizardCvActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWizardCvActivity(UnsafeCasts.<WizardCvActivity>unsafeCast(this));
    }
  }
}
