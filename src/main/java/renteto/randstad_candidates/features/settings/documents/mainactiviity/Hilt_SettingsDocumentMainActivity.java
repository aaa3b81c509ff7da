/*
 * Base activity that injects a SettingsDocumentMainActivity once its context becomes available.
 * The constructor registers a context-available listener that calls inject. Inject views this
 * object as a component holder, fetches the component, casts it to the activity's entry point and
 * passes the concrete activity to it. A flag keeps the work from happening more than once.
 */
package renteto.randstad_candidates.features.settings.documents.mainactiviity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_SettingsDocumentMainActivity extends BaseActivity {
  /**
   * Guards inject, so any call after the first returns without injecting again.
   */
  private boolean injected = false;

  Hilt_SettingsDocumentMainActivity() {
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
      // The flag is set before the component call, so a call that re-enters inject during
      // injection does nothing.
      injected = true;
      ((SettingsDocumentMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsDocumentMainActivity((SettingsDocumentMainActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
