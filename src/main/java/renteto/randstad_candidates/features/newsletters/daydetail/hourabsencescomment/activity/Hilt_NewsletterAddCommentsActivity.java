/*
 * Runs Hilt injection for this activity once it first obtains a context. The constructor registers
 * a listener whose only job is to call inject(). inject() gets the component from the activity,
 * which it casts to GeneratedComponentManagerHolder. It then hands the activity, cast to
 * NewsletterAddCommentsActivity, to NewsletterAddCommentsActivity_GeneratedInjector. A failed cast
 * throws ClassCastException.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract
class Hilt_NewsletterAddCommentsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NewsletterAddCommentsActivity() {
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
    // The flag is set before the injector runs, and any later call returns without doing anything.
    if (!injected) {
      injected = true;
      ((NewsletterAddCommentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent()).injectNewsletterAddCommentsActivity(
              (NewsletterAddCommentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
