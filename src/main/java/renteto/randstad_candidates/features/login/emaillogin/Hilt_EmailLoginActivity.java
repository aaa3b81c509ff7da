/*
 * Base for EmailLoginActivity that runs Hilt field injection once the activity gets a context. The
 * constructor registers a context-available listener. When that listener fires, inject() takes the
 * component from this activity, cast to GeneratedComponentManagerHolder, and passes the activity
 * to injectEmailLoginActivity. The injected flag limits injection to one attempt per instance.
 */
package renteto.randstad_candidates.features.login.emaillogin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_EmailLoginActivity extends BaseActivity {
  /**
   * Guards inject(); once true, any later call returns without touching the component.
   */
  private boolean injected = false;

  Hilt_EmailLoginActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }});
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a repeated or nested call returns at once even if
      // injection throws.
      injected = true;
      ((EmailLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEmailLoginActivity((EmailLoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
