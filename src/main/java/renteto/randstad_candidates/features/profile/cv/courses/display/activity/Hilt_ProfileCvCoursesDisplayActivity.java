/*
 * Base class that ProfileCvCoursesDisplayActivity extends so its fields are filled from the Hilt
 * activity component. The constructor registers a context-available listener, and the listener
 * calls inject. inject casts this instance to a component holder, then hands the activity to its
 * injector entry point.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileCvCoursesDisplayActivity extends BaseActivity {
  /**
   * Lets only the first inject call reach the component, and later calls do nothing.
   */
  private boolean injected = false;

  Hilt_ProfileCvCoursesDisplayActivity() {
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
      ((ProfileCvCoursesDisplayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectProfileCvCoursesDisplayActivity(
              (ProfileCvCoursesDisplayActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
