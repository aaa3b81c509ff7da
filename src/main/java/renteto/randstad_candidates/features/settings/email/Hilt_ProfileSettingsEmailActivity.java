/*
 * Base activity that injects a ProfileSettingsEmailActivity when its context first becomes
 * available. The constructor registers a listener that triggers inject. Inject casts this object
 * to a component holder, takes its component, casts that to the activity's entry point and passes
 * the concrete activity in. A boolean flag limits this to a single run.
 */
package renteto.randstad_candidates.features.settings.email;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileSettingsEmailActivity extends BaseActivity {
  /**
   * Tracks whether inject has run, so that later calls return without injecting again.
   */
  private boolean injected = false;

  Hilt_ProfileSettingsEmailActivity() {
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

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag before the component call means a re-entrant call to inject does nothing.
      injected = true;
      ((ProfileSettingsEmailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileSettingsEmailActivity((ProfileSettingsEmailActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
