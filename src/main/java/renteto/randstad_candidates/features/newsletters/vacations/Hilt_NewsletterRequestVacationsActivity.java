/*
 * Gives NewsletterRequestVacationsActivity a base that injects its dependencies once. The
 * constructor registers a context-available listener that calls inject(). inject() fetches the
 * activity's component, casts it to NewsletterRequestVacationsActivity_GeneratedInjector, and
 * hands this activity to its inject method.
 */
package renteto.randstad_candidates.features.newsletters.vacations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_NewsletterRequestVacationsActivity extends BaseActivity {
  /**
   * The flag is set before injecting, so a repeated inject() call does not run the component a
   * second time on the same activity.
   */
  private boolean injected = false;

  Hilt_NewsletterRequestVacationsActivity() {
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
      ((NewsletterRequestVacationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterRequestVacationsActivity(UnsafeCasts.<NewsletterRequestVacationsActivity>unsafeCast(this));
    }
  }
}
