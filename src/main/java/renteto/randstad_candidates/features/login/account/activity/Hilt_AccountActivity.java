/*
 * Runs Hilt field injection for the account activity. The constructor adds a listener that fires
 * once a context is available. The listener calls inject, which reaches the activity's component
 * through the entry point interface and assigns the activity's fields, only on the first call.
 */
package renteto.randstad_candidates.features.login.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_AccountActivity extends BaseActivity {
  /**
   * Stays true after the first injection, so any later call to inject returns without touching the
   * component.
   */
  private boolean injected = false;

  Hilt_AccountActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so that re-entering inject while the fields are being
      // filled does not repeat the injection.
      injected = true;
      ((AccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<AccountActivity>unsafeCast(this)).generatedComponent()).injectAccountActivity(UnsafeCasts.<AccountActivity>unsafeCast(this));
    }
  }
}
