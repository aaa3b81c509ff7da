/*
 * Lets ProfileVideoMainActivity receive its dependencies through Hilt once the activity has a
 * context. The constructor registers a listener that calls inject when the context becomes
 * available. inject then reaches the component through the activity itself and passes the activity
 * to its entry point.
 */
package renteto.randstad_candidates.features.profile.cv.video.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileVideoMainActivity extends BaseActivity {
  /**
   * Guards inject so the activity is injected at most once, however many times inject is called.
   */
  private boolean injected = false;

  Hilt_ProfileVideoMainActivity() {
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
      // The flag is set before the injection call, so a nested inject call made during injection
      // returns without injecting again.
      injected = true;
      ((ProfileVideoMainActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).injectProfileVideoMainActivity(UnsafeCasts.<ProfileVideoMainActivity>unsafeCast(this));
    }
  }
}
