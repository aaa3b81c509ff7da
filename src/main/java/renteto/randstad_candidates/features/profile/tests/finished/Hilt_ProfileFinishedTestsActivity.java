/*
 * Hilt base for ProfileFinishedTestsActivity that defers injection until a context exists. The
 * constructor adds a listener whose callback calls inject(). That call casts this activity to
 * GeneratedComponentManagerHolder, and fails with ClassCastException if it is not one. It then
 * passes the activity to the component's injector.
 */
package renteto.randstad_candidates.features.profile.tests.finished;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileFinishedTestsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileFinishedTestsActivity() {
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
    // The flag is set before the injector runs, so a repeat call made during or after injection
    // does nothing.
    if (!injected) {
      injected = true;
      ((ProfileFinishedTestsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileFinishedTestsActivity(UnsafeCasts.<ProfileFinishedTestsActivity>unsafeCast(this));
    }
  }
}
