/*
 * Base class for AvailabilityActivity that injects its fields once a context is available. The
 * constructor registers a listener, and the listener calls inject. Inject takes the component held
 * by this object and passes the activity to its injector method.
 */
package renteto.randstad_candidates.features.myrandstad.availability.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_AvailabilityActivity extends BaseActivity {
  /**
   * Set before the injector call, so a repeated inject, whether from the listener or a subclass,
   * returns without injecting again.
   */
  private boolean injected = false;

  Hilt_AvailabilityActivity() {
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
    if (injected) {
      return;
    }
    // Both casts are unchecked: this object must implement GeneratedComponentManagerHolder and be
    // an AvailabilityActivity, or a ClassCastException follows.
    injected = true;
    ((AvailabilityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAvailabilityActivity(UnsafeCasts.<AvailabilityActivity>unsafeCast(this));
  }
}
