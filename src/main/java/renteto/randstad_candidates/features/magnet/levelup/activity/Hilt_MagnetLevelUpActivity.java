/*
 * Base class for MagnetLevelUpActivity that injects the activity's dependencies once a context is
 * available. The constructor registers a listener that calls inject(). inject() takes this
 * activity's component as the MagnetLevelUpActivity entry point and passes the activity in.
 */
package renteto.randstad_candidates.features.magnet.levelup.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_MagnetLevelUpActivity extends BaseActivity {
  /**
   * Keeps a second listener callback or a direct inject() call from injecting again.
   */
  private boolean injected = false;

  Hilt_MagnetLevelUpActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((MagnetLevelUpActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMagnetLevelUpActivity(UnsafeCasts.<MagnetLevelUpActivity>unsafeCast(this));
    }
  }
}
