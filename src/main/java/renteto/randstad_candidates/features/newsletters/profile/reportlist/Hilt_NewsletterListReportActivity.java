/*
 * Makes sure the report list activity's dependencies are injected at most once, as soon as a
 * context becomes available. The constructor registers a context listener, and that listener calls
 * inject. inject asks the activity's component for its injector and hands this instance to it.
 */
package renteto.randstad_candidates.features.newsletters.profile.reportlist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_NewsletterListReportActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NewsletterListReportActivity() {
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
    // The flag turns every call after the first into a no-op, whether it comes from the listener
    // or from any other caller.
    if (!injected) {
      injected = true;
      ((NewsletterListReportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterListReportActivity(UnsafeCasts.<NewsletterListReportActivity>unsafeCast(this));
    }
  }
}
