/*
 * Injects a ProfileVehicleActivity's fields once it has a context: the constructor registers a
 * listener that calls inject, and inject passes the activity to its component, taken through
 * GeneratedComponentManagerHolder as a ProfileVehicleActivity_GeneratedInjector.
 */
package renteto.randstad_candidates.features.profile.vehicle.display;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileVehicleActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_ProfileVehicleActivity() {
    super();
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
      // Setting the flag before the component call makes every later inject call return at once,
      // so injection happens at most once.
      injected = true;
      ((ProfileVehicleActivity_GeneratedInjector) (
          (GeneratedComponentManagerHolder) (UnsafeCasts.unsafeCast(this))
      ).generatedComponent())
          .injectProfileVehicleActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
