/*
 * Base class for ClipsActivity that delays injection until the activity has a context and then has
 * the activity's component inject it exactly once. The constructor registers a context-available
 * listener. When the listener fires, inject() casts this to a component holder and calls
 * injectClipsActivity on its component.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ClipsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ClipsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection has to wait for this callback because the component is reached through the
    // activity, which has no context while it is being constructed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ClipsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any repeated call to inject() does nothing.
    if (!injected) {
      injected = true;
      (
          (ClipsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()
      ).injectClipsActivity(
          (ClipsActivity) UnsafeCasts.unsafeCast(this)
      );
    }
  }
}
