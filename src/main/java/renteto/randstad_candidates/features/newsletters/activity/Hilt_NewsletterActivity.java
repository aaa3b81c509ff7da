/*
 * Base for the newsletter activity that fills its dependencies once: the constructor adds a
 * listener, the listener calls inject when a context is available, and inject looks up the
 * activity component.
 */
package renteto.randstad_candidates.features.newsletters.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_NewsletterActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NewsletterActivity() {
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
    // Only the first call injects; the flag flips before the injector runs.
    if (!injected) {
      injected = true;
      ((NewsletterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewsletterActivity(UnsafeCasts.<NewsletterActivity>unsafeCast(this));
    }
  }
}
