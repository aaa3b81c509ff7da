/*
 * Base for CheckInEditActivity that runs Hilt injection when the activity first has a context,
 * casting its component to the entry-point interface and passing itself in. A flag limits
 * injection to once per instance.
 */
package renteto.randstad_candidates.features.profile.checkin.checkinedit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_CheckInEditActivity extends BaseActivity {
  /**
   * Becomes true on the first inject call; later calls then do nothing.
   */
  private boolean injected = false;

  Hilt_CheckInEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor, so injection is deferred until a context exists.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CheckInEditActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag flips before injection, so repeated or nested calls skip it.
    if (!injected) {
      injected = true;
      ((CheckInEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CheckInEditActivity>unsafeCast(this)).generatedComponent()).injectCheckInEditActivity((CheckInEditActivity) UnsafeCasts.<Hilt_CheckInEditActivity>unsafeCast(this));
    }
  }
}
