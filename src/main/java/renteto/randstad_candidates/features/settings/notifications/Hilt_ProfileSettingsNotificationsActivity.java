/*
 * Injects the notifications settings activity's dependencies once it has a Context. The
 * constructor registers a listener, and when it fires, inject() takes the component from the
 * activity itself, cast as a component holder, and passes the activity to the injector interface.
 */
package renteto.randstad_candidates.features.settings.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileSettingsNotificationsActivity extends BaseActivity {
  /**
   * Flipped before injecting, so any later inject() call skips the work.
   */
  private boolean injected = false;

  Hilt_ProfileSettingsNotificationsActivity() {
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
      ((ProfileSettingsNotificationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectProfileSettingsNotificationsActivity(UnsafeCasts.<ProfileSettingsNotificationsActivity>unsafeCast(this));
    }
  }
}
