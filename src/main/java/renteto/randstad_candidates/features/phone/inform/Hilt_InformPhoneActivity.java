/*
 * Injects the inform-phone activity subclass once, when its context becomes available. The
 * constructor registers a context listener; inject() then takes the component from this object,
 * treats it as the activity's injector and passes this instance in.
 */
package renteto.randstad_candidates.features.phone.inform;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

abstract class Hilt_InformPhoneActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InformPhoneActivity() {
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
      // Both casts assume this object is a component holder and an InformPhoneActivity; otherwise
      // this line throws.
      InformPhoneActivity_GeneratedInjector injector = ((InformPhoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectInformPhoneActivity((InformPhoneActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
