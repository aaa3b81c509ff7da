/*
 * Gives NewsletterSickLeaveActivity a base that injects its dependencies a single time. The
 * constructor registers a listener whose callback calls inject(). inject() takes the component
 * held by this activity, casts it to NewsletterSickLeaveActivity_GeneratedInjector, and passes in
 * this instance.
 */
package renteto.randstad_candidates.features.newsletters.sickleave.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_NewsletterSickLeaveActivity extends BaseActivity {
  /**
   * Set to true before the component call, so any later call to inject(), from the listener or
   * elsewhere, returns at once.
   */
  private boolean injected = false;

  Hilt_NewsletterSickLeaveActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs once the activity's context becomes available.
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
      injected = true;
      ((NewsletterSickLeaveActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterSickLeaveActivity(UnsafeCasts.<NewsletterSickLeaveActivity>unsafeCast(this));
    }
  }
}
