/*
 * Base activity that injects ProfileContractDataContainerActivity through Hilt once a context is
 * available. The constructor registers a context listener. When that listener fires, inject()
 * takes the component from the activity, casts it to the entry point and fills the subclass's
 * fields. The injected flag makes this happen at most once, even if inject() is reached again
 * through BaseActivity.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileContractDataContainerActivity extends BaseActivity {
  /**
   * Guards inject() so the subclass's fields are written only on the first call.
   */
  private boolean injected = false;

  Hilt_ProfileContractDataContainerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor, because the
    // activity has no context during construction.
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
      // Set before the injection call, so a reentrant call made while injecting does nothing.
      injected = true;
      ((ProfileContractDataContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileContractDataContainerActivity(UnsafeCasts.<ProfileContractDataContainerActivity>unsafeCast(this));
    }
  }
}
