/*
 * Base class for ProfilePendingTrainingActivity that runs field injection when the activity's
 * context becomes available. The constructor registers a listener, and the listener calls inject.
 * Inject fetches the component held by this object and passes the activity to that component's
 * injector method.
 */
package renteto.randstad_candidates.features.myrandstad.training.pending;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfilePendingTrainingActivity extends BaseActivity {
  /**
   * Ensures the injector runs at most once per activity instance, however many times inject is
   * called.
   */
  private boolean injected = false;

  Hilt_ProfilePendingTrainingActivity() {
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
    // The flag is set before injecting, so a re-entrant call exits early; the unchecked casts
    // throw ClassCastException if this object is not a component holder and a
    // ProfilePendingTrainingActivity.
    injected = true;
    ((ProfilePendingTrainingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfilePendingTrainingActivity(UnsafeCasts.<ProfilePendingTrainingActivity>unsafeCast(this));
  }
}
