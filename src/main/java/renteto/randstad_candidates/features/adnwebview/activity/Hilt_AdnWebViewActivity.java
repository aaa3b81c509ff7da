/*
 * Hooks dependency injection into AdnWebViewActivity's startup. The constructor registers a
 * context-available listener. When a context arrives, the listener calls inject, which gets this
 * activity's Hilt component, casts it to the activity's entry point and injects this instance.
 */
package renteto.randstad_candidates.features.adnwebview.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_AdnWebViewActivity extends BaseActivity {
  Hilt_AdnWebViewActivity() {
    super();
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

  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag is set before the component call, so later calls to inject skip it and fields are
    // filled at most once.
    if (!injected) {
      injected = true;
      ((AdnWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAdnWebViewActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
