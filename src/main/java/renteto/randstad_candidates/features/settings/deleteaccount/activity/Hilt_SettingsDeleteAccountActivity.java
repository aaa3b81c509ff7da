/*
 * Base for SettingsDeleteAccountActivity that injects its fields once a context is available. The
 * constructor registers a listener whose callback runs inject(), which reaches the activity's
 * component through the holder interface and hands it the activity to fill.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_SettingsDeleteAccountActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SettingsDeleteAccountActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registering in the constructor means injection waits for the context callback rather than
   * running before the activity has a context.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SettingsDeleteAccountActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns every call after the first into a no-op, so fields are injected at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((SettingsDeleteAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsDeleteAccountActivity(
        (SettingsDeleteAccountActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
