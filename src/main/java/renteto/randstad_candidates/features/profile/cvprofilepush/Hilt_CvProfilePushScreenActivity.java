/*
 * Base activity that injects dependencies through Hilt's activity component the first time a
 * context becomes available. The constructor registers a context-available listener that calls
 * inject(), and the injected flag makes any later call to inject() a no-op.
 */
package renteto.randstad_candidates.features.profile.cvprofilepush;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_CvProfilePushScreenActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * This constructor is package-private, so only classes in this package can extend the activity.
   * It registers the listener before any context exists.
   */
  Hilt_CvProfilePushScreenActivity() {
    _initHiltInternal();
  }

  // Injects once a context becomes available to the activity.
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
    // The flag is set before injecting, so any later call to inject(), from the listener or
    // elsewhere, returns without rewriting fields.
    if (!injected) {
      // The activity is cast to GeneratedComponentManagerHolder to reach its component. That
      // component implements CvProfilePushScreenActivity_GeneratedInjector, and it fills the
      // fields after this is cast to CvProfilePushScreenActivity.
      injected = true;
      ((CvProfilePushScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCvProfilePushScreenActivity((CvProfilePushScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
