/*
 * Injects DigitalMindsetWebViewActivity once a context is available: the constructor registers a
 * listener that calls inject(), which casts this to the component holder, takes its injector and
 * fills the activity's fields.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_DigitalMindsetWebViewActivity extends BaseActivity {
  /**
   * Records that injection already ran, so later inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_DigitalMindsetWebViewActivity() {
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
      // The flag is set before the injector call, so only the first inject() reaches the
      // component.
      injected = true;
      ((DigitalMindsetWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectDigitalMindsetWebViewActivity((DigitalMindsetWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
