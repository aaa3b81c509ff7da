/*
 * Hooks the accreditations edit container activity into Hilt. The constructor adds a listener that
 * runs inject() when a context becomes available. inject() hands the instance to the activity
 * component's injector at most once.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileAccreditationsEditContainerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileAccreditationsEditContainerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ProfileAccreditationsEditContainerActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The casts need this object to be a ProfileAccreditationsEditContainerActivity whose
    // component is a ProfileAccreditationsEditContainerActivity_GeneratedInjector. Otherwise the
    // call throws ClassCastException, after the flag is already set.
    if (!injected) {
      injected = true;
      ((ProfileAccreditationsEditContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileAccreditationsEditContainerActivity((ProfileAccreditationsEditContainerActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
