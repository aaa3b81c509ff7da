/*
 * Base class for ProfileCvStudiesEditActivity that performs Hilt field injection. The constructor
 * registers a listener that calls inject once a context is available. inject casts the activity to
 * GeneratedComponentManagerHolder, treats its component as
 * ProfileCvStudiesEditActivity_GeneratedInjector and injects the activity into it, guarded so that
 * this happens once per instance.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileCvStudiesEditActivity extends BaseActivity {
  /**
   * Flipped to true before injecting, so repeated or re-entrant inject calls are ignored.
   */
  private boolean injected = false;

  Hilt_ProfileCvStudiesEditActivity() {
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
      ((ProfileCvStudiesEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ProfileCvStudiesEditActivity>unsafeCast(this)).generatedComponent()).injectProfileCvStudiesEditActivity(UnsafeCasts.<ProfileCvStudiesEditActivity>unsafeCast(this));
    }
  }
}
