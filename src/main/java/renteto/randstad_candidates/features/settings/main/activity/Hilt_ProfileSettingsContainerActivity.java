/*
 * Injects the container activity's dependencies once it has a Context. The constructor registers a
 * listener, and when it fires, inject() gets the component from the activity itself, cast as a
 * component holder, and passes the activity to the injector interface.
 */
package renteto.randstad_candidates.features.settings.main.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileSettingsContainerActivity extends BaseActivity {
  /**
   * Set before the injection call, so any repeat call, from the listener or elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_ProfileSettingsContainerActivity() {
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
      ((ProfileSettingsContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectProfileSettingsContainerActivity(UnsafeCasts.<ProfileSettingsContainerActivity>unsafeCast(this));
    }
  }
}
