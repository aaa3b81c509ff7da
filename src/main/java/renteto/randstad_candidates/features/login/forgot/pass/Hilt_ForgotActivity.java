/*
 * Injects the fields of ForgotActivity as soon as the activity receives its context, before the
 * subclass's own setup code can use them. The constructor registers a context listener that calls
 * inject. The injected flag makes the component's injectForgotActivity run at most once, however
 * often inject is called.
 */
package renteto.randstad_candidates.features.login.forgot.pass;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ForgotActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ForgotActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context
      ) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any repeat call made during or after injection does
      // nothing.
      injected = true;
      ((ForgotActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectForgotActivity(UnsafeCasts.<ForgotActivity>unsafeCast(this));
    }
  }
}
