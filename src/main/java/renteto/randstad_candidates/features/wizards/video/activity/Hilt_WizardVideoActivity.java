/*
 * Base for WizardVideoActivity that injects its dependencies once, as soon as the activity has a
 * context. The constructor registers a context-available listener that calls inject. The injected
 * flag turns any later call into a no-op.
 */
package renteto.randstad_candidates.features.wizards.video.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_WizardVideoActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_WizardVideoActivity() {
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
    // The flag is set before injecting, so a repeated call, from the listener or elsewhere, does
    // nothing.
    if (!injected) {
      // These casts assume the object is a GeneratedComponentManagerHolder whose component
      // implements WizardVideoActivity_GeneratedInjector. The explicit casts throw
      // ClassCastException otherwise.
      injected = true;
      ((WizardVideoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_WizardVideoActivity>unsafeCast(this)).generatedComponent()).injectWizardVideoActivity(UnsafeCasts.<WizardVideoActivity>unsafeCast(this));
    }
  }
}
