/*
 * Base for CheckInDisplayActivity that triggers Hilt injection once the activity has a context,
 * casting its component to the entry-point interface and handing itself in. The injected flag
 * limits this to one run per instance.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_CheckInDisplayActivity extends BaseActivity {
  /**
   * False until the first inject call; true from then on, which makes inject a no-op.
   */
  private boolean injected = false;

  Hilt_CheckInDisplayActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is added in the constructor, so injection is tied to the moment the activity
    // first gets its context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CheckInDisplayActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag before calling the component means a second call, even one made during
    // injection, returns at once.
    if (!injected) {
      injected = true;
      ((CheckInDisplayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CheckInDisplayActivity>unsafeCast(this)).generatedComponent()).injectCheckInDisplayActivity((CheckInDisplayActivity) UnsafeCasts.<Hilt_CheckInDisplayActivity>unsafeCast(this));
    }
  }
}
