/*
 * Base class that ProfileCvExperienceDisplayActivity extends so Hilt can fill its fields from the
 * activity component. The constructor registers a context-available listener whose callback runs
 * inject. inject casts this instance to a component holder, takes the component, casts it to the
 * activity's injector entry point and passes the activity in.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileCvExperienceDisplayActivity extends BaseActivity {
  /**
   * Records that injection has run, so the component is consulted only on the first inject call.
   */
  private boolean injected = false;

  Hilt_ProfileCvExperienceDisplayActivity() {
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
      // Set before the component call, so a repeated inject call returns at once.
      injected = true;
      ((ProfileCvExperienceDisplayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectProfileCvExperienceDisplayActivity(
              (ProfileCvExperienceDisplayActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
