/*
 * Base class for ProfileFinishedTrainingActivity that performs field injection when the activity's
 * context becomes available. The constructor registers a context listener, and that listener calls
 * inject. Inject looks up the component held by this object and hands the activity to its injector
 * method.
 */
package renteto.randstad_candidates.features.myrandstad.training.finished;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileFinishedTrainingActivity extends BaseActivity {
  /**
   * Keeps inject to one run per instance: after the first call, later calls return at once.
   */
  private boolean injected = false;

  Hilt_ProfileFinishedTrainingActivity() {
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
    if (injected) {
      return;
    }
    // Setting the flag before the injection call means a re-entrant call returns early; the
    // unchecked casts throw ClassCastException if this object is not also a component holder.
    injected = true;
    ((ProfileFinishedTrainingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileFinishedTrainingActivity(UnsafeCasts.<ProfileFinishedTrainingActivity>unsafeCast(this));
  }
}
