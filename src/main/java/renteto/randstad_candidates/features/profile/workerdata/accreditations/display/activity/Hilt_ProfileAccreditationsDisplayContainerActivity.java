/*
 * Injects the accreditations display container activity through Hilt once a context is available.
 * The constructor registers a context listener whose only job is to call inject(). inject() then
 * pulls the activity component and hands this instance to its injector.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileAccreditationsDisplayContainerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileAccreditationsDisplayContainerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ProfileAccreditationsDisplayContainerActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before the injector call, so a repeated context callback or a direct call
      // from a subclass leaves the fields as first injected.
      injected = true;
      ((ProfileAccreditationsDisplayContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileAccreditationsDisplayContainerActivity((ProfileAccreditationsDisplayContainerActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
