/*
 * Base activity that injects the training web view screen's dependencies as soon as a context is
 * available, by registering a listener in its constructor that calls inject.
 */
package renteto.randstad_candidates.features.myrandstad.training.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_TrainingWebViewActivity extends BaseActivity {
  /**
   * Stays true after the first injection, so later calls to inject return without touching the
   * component.
   */
  private boolean injected = false;

  Hilt_TrainingWebViewActivity() {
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
      ((TrainingWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTrainingWebViewActivity(UnsafeCasts.<TrainingWebViewActivity>unsafeCast(this));
    }
  }
}
