/*
 * Base class for ImpulseLevelUpActivity that starts Hilt field injection as soon as a context is
 * available. The constructor registers a listener, and that listener calls inject. inject casts
 * this activity to its component holder, fetches the ImpulseLevelUpActivity entry point and
 * injects this instance through it.
 */
package renteto.randstad_candidates.features.impulse.levelup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ImpulseLevelUpActivity extends BaseActivity {
  Hilt_ImpulseLevelUpActivity() {
    _initHiltInternal();
  }

  private boolean injected = false;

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
    // The flag makes inject run at most once, even if it is called again.
    if (!injected) {
      injected = true;
      ((ImpulseLevelUpActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectImpulseLevelUpActivity(UnsafeCasts.<ImpulseLevelUpActivity>unsafeCast(this));
    }
  }
}
