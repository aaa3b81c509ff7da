/*
 * Injects dependencies into this activity once it first obtains a context. The constructor adds a
 * context-available listener that calls inject(). inject() takes the component from the activity,
 * cast to GeneratedComponentManagerHolder, and passes the activity, cast to
 * NewsletterPredefinedActivity, to that component's
 * NewsletterPredefinedActivity_GeneratedInjector. A failed cast throws ClassCastException.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract
class Hilt_NewsletterPredefinedActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NewsletterPredefinedActivity() {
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
    // Because of this flag, only the first call injects, so the fields are never assigned a second
    // time.
    if (!injected) {
      injected = true;
      ((NewsletterPredefinedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent()).injectNewsletterPredefinedActivity(
              (NewsletterPredefinedActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
