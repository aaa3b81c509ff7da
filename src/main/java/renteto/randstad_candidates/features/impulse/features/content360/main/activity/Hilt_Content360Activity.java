/*
 * Runs Hilt field injection for the Content360 activity. The constructor registers a
 * context-available listener. When a context is attached, the listener calls inject, which gets
 * the activity's component, casts it to the activity entry point and fills the activity's fields
 * once.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_Content360Activity extends BaseActivity {
  /**
   * Makes inject do nothing after the first call, even if the listener or any other caller calls
   * it again.
   */
  private boolean injected = false;

  Hilt_Content360Activity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_Content360Activity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Sets the flag before injecting, so that a repeated call made during injection cannot inject
    // a second time.
    if (!injected) {
      injected = true;
      ((Content360Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Content360Activity>unsafeCast(this)).generatedComponent()).injectContent360Activity(UnsafeCasts.<Content360Activity>unsafeCast(this));
    }
  }
}
