/*
 * Hilt base for ProfileTestsActivity. The constructor registers a context-available listener whose
 * callback runs inject(). That call asks the activity's generated component for its
 * ProfileTestsActivity injector and passes the activity in, filling its fields.
 */
package renteto.randstad_candidates.features.profile.tests;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileTestsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileTestsActivity() {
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
    // Checking and setting the flag before injecting keeps a second call, from the listener or
    // elsewhere, from injecting twice.
    if (!injected) {
      injected = true;
      ((ProfileTestsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileTestsActivity(UnsafeCasts.<ProfileTestsActivity>unsafeCast(this));
    }
  }
}
