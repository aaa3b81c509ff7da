/*
 * Injects the password settings activity's dependencies once it has a Context. The constructor
 * registers a listener, and when it fires, inject() obtains the component from the activity
 * itself, cast as a component holder, and hands the activity to the injector interface.
 */
package renteto.randstad_candidates.features.settings.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileSettingsPasswordActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later inject() call returns without doing anything.
   */
  private boolean injected = false;

  Hilt_ProfileSettingsPasswordActivity() {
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
      injected = true;
      ((ProfileSettingsPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectProfileSettingsPasswordActivity(UnsafeCasts.<ProfileSettingsPasswordActivity>unsafeCast(this));
    }
  }
}
