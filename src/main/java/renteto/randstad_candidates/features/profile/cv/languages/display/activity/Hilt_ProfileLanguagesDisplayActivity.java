/*
 * Wires Hilt injection into the languages display activity. The constructor adds a
 * context-available listener. That listener calls inject(), which asks the component's entry point
 * to inject this instance as a ProfileLanguagesDisplayActivity.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileLanguagesDisplayActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_ProfileLanguagesDisplayActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_ProfileLanguagesDisplayActivity.this.inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The flag flips before the component call, so injection happens at most once per instance,
    // however often inject() is called.
    if (!injected) {
      injected = true;
      ((ProfileLanguagesDisplayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectProfileLanguagesDisplayActivity((ProfileLanguagesDisplayActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
