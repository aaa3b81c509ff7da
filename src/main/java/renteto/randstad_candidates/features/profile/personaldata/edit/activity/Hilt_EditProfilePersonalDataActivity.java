/*
 * Injects EditProfilePersonalDataActivity once its context becomes available. The constructor
 * registers a listener, and that listener calls inject. inject fetches the activity's component,
 * casts it to EditProfilePersonalDataActivity_GeneratedInjector and hands over this activity.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_EditProfilePersonalDataActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditProfilePersonalDataActivity() {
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
    // The flag is set before injecting and turns any later call into a no-op, from the listener or
    // elsewhere. As a result, the fields are assigned at most once per activity.
    if (!injected) {
      injected = true;
      ((EditProfilePersonalDataActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditProfilePersonalDataActivity((EditProfilePersonalDataActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
