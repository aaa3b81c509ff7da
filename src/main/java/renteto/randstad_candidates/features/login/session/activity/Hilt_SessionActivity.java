/*
 * Base for SessionActivity that runs Hilt field injection once the activity receives a context.
 * The constructor registers the listener. On callback, inject() takes the component from this
 * activity, cast to GeneratedComponentManagerHolder, and hands the activity to
 * injectSessionActivity. The injected flag limits this to one attempt per instance.
 */
package renteto.randstad_candidates.features.login.session.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_SessionActivity extends BaseActivity {
  /**
   * Becomes true on the first inject() call and stays true.
   */
  private boolean injected = false;

  Hilt_SessionActivity() {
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
      // Flag set before injecting, so re-entry or a second call is a no-op even if injection
      // fails.
      injected = true;
      ((SessionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionActivity((SessionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
