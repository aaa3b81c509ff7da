/*
 * Defers Hilt injection of the vehicle edit activity until the activity has a context. The
 * constructor registers a listener whose only job is to call inject(). inject() then asks the
 * activity's component to fill the fields, at most once per instance.
 */
package renteto.randstad_candidates.features.profile.vehicle.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileVehicleEditActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileVehicleEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ProfileVehicleEditActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so a repeated context callback is a no-op. Both
    // casts need this object to be a ProfileVehicleEditActivity that also implements
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((ProfileVehicleEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileVehicleEditActivity((ProfileVehicleEditActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
