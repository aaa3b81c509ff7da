/*
 * Base class for ProfileAvailabilityActivity that has Hilt inject the activity once a context is
 * available. The constructor registers a context listener, and that listener calls inject. inject
 * casts this to a component holder, takes its component as the activity's injector and passes the
 * activity to it.
 */
package renteto.randstad_candidates.features.profile.availability.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileAvailabilityActivity extends BaseActivity {
  /**
   * Makes inject perform the injection only on its first call, however many times it is called
   * afterwards.
   */
  private boolean injected = false;

  Hilt_ProfileAvailabilityActivity() {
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
      ((ProfileAvailabilityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileAvailabilityActivity((ProfileAvailabilityActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
