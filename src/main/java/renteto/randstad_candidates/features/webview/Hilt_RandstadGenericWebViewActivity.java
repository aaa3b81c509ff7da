/*
 * Triggers Hilt member injection for the web view activity once its context becomes available. The
 * constructor registers a context-available listener, and that listener calls inject(), which asks
 * the activity's component for its entry point and injects this instance.
 */
package renteto.randstad_candidates.features.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_RandstadGenericWebViewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RandstadGenericWebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RandstadGenericWebViewActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns every call after the first into a no-op, so the members are injected only
    // once even if inject() runs again.
    if (!injected) {
      injected = true;
      ((RandstadGenericWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRandstadGenericWebViewActivity(UnsafeCasts.<RandstadGenericWebViewActivity>unsafeCast(this));
    }
  }
}
