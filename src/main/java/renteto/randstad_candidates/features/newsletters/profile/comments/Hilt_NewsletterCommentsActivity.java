/*
 * Base for the comments activity that injects its members once a context exists. The constructor
 * registers a context listener, the listener calls inject, and inject asks the activity's
 * component to fill the activity's fields.
 */
package renteto.randstad_candidates.features.newsletters.profile.comments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_NewsletterCommentsActivity extends BaseActivity {
  /**
   * Guards inject so the fields are set at most once per instance.
   */
  private boolean injected = false;

  Hilt_NewsletterCommentsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructor only registers this listener; the injection itself waits until the activity
    // has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Any later call returns without injecting again. The cast below throws ClassCastException if
    // this object is not a NewsletterCommentsActivity that holds a generated component.
    if (!injected) {
      injected = true;
      ((NewsletterCommentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewsletterCommentsActivity((NewsletterCommentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
