/*
 * Base class for the screening-questions main activity that runs Hilt member injection at most
 * once. The constructor registers a context-available listener, and when the activity's context
 * becomes available the listener calls inject(). inject() casts this to a component holder, takes
 * its component as the activity injector and hands it the activity. The casts throw
 * ClassCastException unless the runtime object is a ScreeningQuestionsMainActivity that implements
 * GeneratedComponentManagerHolder.
 */
package renteto.randstad_candidates.features.screeningquestions.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ScreeningQuestionsMainActivity extends BaseActivity {
  /**
   * Set before the injector runs, so a repeated inject() call from the listener or a subclass
   * returns without injecting again.
   */
  private boolean injected = false;

  Hilt_ScreeningQuestionsMainActivity() {
    super();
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
    if (!injected) {
      injected = true;
      ((ScreeningQuestionsMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .<Object>unsafeCast(this)).generatedComponent()).injectScreeningQuestionsMainActivity((ScreeningQuestionsMainActivity) UnsafeCasts
          .<Object>unsafeCast(this));
    }
  }
}
