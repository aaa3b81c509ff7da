/*
 * Injects dependencies into the activity subclass once its context becomes available. The
 * constructor registers a context listener that calls inject(); inject() fetches the component
 * held by this object, casts it to the activity's injector interface and passes it this instance.
 */
package renteto.randstad_candidates.features.offers.main.offers.youroffers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_YourOffersActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_YourOffersActivity() {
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
    // The flag turns any later call, from the listener or elsewhere, into a no-op.
    if (!injected) {
      injected = true;
      YourOffersActivity_GeneratedInjector injector = ((YourOffersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectYourOffersActivity((YourOffersActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
