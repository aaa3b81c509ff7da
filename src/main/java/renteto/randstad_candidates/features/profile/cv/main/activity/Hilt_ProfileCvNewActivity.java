/*
 * Injects ProfileCvNewActivity's dependencies once its context becomes available during creation.
 * The constructor registers a context listener that calls inject. inject casts the activity to a
 * component holder, casts its component to ProfileCvNewActivity_GeneratedInjector, and hands the
 * activity over for field injection.
 */
package renteto.randstad_candidates.features.profile.cv.main.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileCvNewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileCvNewActivity() {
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
    // Setting the flag first turns every later call into a no-op, so fields are written only once.
    if (!injected) {
      injected = true;
      ((ProfileCvNewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileCvNewActivity(UnsafeCasts.<ProfileCvNewActivity>unsafeCast(this));
    }
  }
}
