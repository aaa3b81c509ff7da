/*
 * Hilt base for MyPointsActivity that injects its fields once the activity's context becomes
 * available. The constructor registers a listener, the listener calls inject(), and inject() gets
 * the generated component and hands the activity to that component's injector.
 */
package renteto.randstad_candidates.features.profile.mypoints;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_MyPointsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MyPointsActivity() {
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
    // The flag turns every later call into a no-op, so each instance is injected at most once.
    if (!injected) {
      injected = true;
      ((MyPointsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyPointsActivity(UnsafeCasts.<MyPointsActivity>unsafeCast(this));
    }
  }
}
