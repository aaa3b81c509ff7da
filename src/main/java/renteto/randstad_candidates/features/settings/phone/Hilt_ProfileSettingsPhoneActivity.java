/*
 * Abstract base for the phone settings screen that runs Hilt member injection once the activity
 * has a context. The constructor registers a context-available listener that calls inject().
 * inject() asks the activity's component for its injector and passes the concrete
 * ProfileSettingsPhoneActivity to it.
 */
package renteto.randstad_candidates.features.settings.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileSettingsPhoneActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileSettingsPhoneActivity() {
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
    // The flag makes inject() run only once, so any later call, from the listener or from
    // BaseActivity, does nothing.
    if (!injected) {
      injected = true;
      ((ProfileSettingsPhoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileSettingsPhoneActivity((ProfileSettingsPhoneActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
