/*
 * Hilt base for ProfilePendingTestsActivity. The constructor registers a context-available
 * callback that runs inject(). inject() treats this activity as a GeneratedComponentManagerHolder,
 * takes its generated component and calls that component's ProfilePendingTestsActivity injector to
 * fill the activity's fields.
 */
package renteto.randstad_candidates.features.profile.tests.pending;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfilePendingTestsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfilePendingTestsActivity() {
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
    // Without this guard, a second call would run the injector again and replace already injected
    // fields.
    if (!injected) {
      injected = true;
      ((ProfilePendingTestsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfilePendingTestsActivity(UnsafeCasts.<ProfilePendingTestsActivity>unsafeCast(this));
    }
  }
}
