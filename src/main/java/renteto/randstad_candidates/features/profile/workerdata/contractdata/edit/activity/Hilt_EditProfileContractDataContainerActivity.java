/*
 * Base activity that fills EditProfileContractDataContainerActivity's fields through Hilt once a
 * context exists. The constructor only registers a listener. When the listener fires, inject()
 * takes the component from the activity, casts it to this screen's entry point and passes the
 * activity in. A one-shot flag stops repeat injection when inject() is also reached from
 * BaseActivity.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_EditProfileContractDataContainerActivity extends BaseActivity {
  /**
   * Becomes true on the first inject() call and stays true, so later calls skip the component
   * lookup.
   */
  private boolean injected = false;

  Hilt_EditProfileContractDataContainerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor but run only once a context is available, which injection
    // relies on.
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
      // Set before the entry point call, so re-entering inject() during injection cannot inject
      // twice.
      injected = true;
      ((EditProfileContractDataContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditProfileContractDataContainerActivity(UnsafeCasts.<EditProfileContractDataContainerActivity>unsafeCast(this));
    }
  }
}
