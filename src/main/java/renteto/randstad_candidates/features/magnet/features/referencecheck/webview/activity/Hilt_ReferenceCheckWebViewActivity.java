/*
 * Base class for ReferenceCheckWebViewActivity that injects the activity's dependencies once a
 * context is available. The constructor registers a context-available listener that calls
 * inject(). inject() then casts this activity to a component holder, takes its component as the
 * activity's entry point, and passes the activity in.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ReferenceCheckWebViewActivity extends BaseActivity {
  /**
   * Makes injection run at most once per instance, even if inject() is reached again through the
   * listener or a direct call.
   */
  private boolean injected = false;

  Hilt_ReferenceCheckWebViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((ReferenceCheckWebViewActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectReferenceCheckWebViewActivity(UnsafeCasts.<ReferenceCheckWebViewActivity>unsafeCast(this));
    }
  }
}
