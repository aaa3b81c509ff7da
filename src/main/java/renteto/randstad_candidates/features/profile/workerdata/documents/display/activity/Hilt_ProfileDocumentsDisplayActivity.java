/*
 * Base class that wires Hilt injection into ProfileDocumentsDisplayActivity. The constructor
 * registers a listener that calls inject() once the activity has a context. inject() then takes
 * the component held by this activity and passes the activity to that component's injector method,
 * which fills its fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileDocumentsDisplayActivity extends BaseActivity {
  /**
   * Makes inject() do its work at most once per instance, however many times it is called.
   */
  private boolean injected = false;

  Hilt_ProfileDocumentsDisplayActivity() {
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
      // Set before injecting, so a call that comes back in while injection is still running
      // returns without injecting twice.
      injected = true;
      ((ProfileDocumentsDisplayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileDocumentsDisplayActivity((ProfileDocumentsDisplayActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
