/*
 * Base class that ProfileCvCoursesEditActivity extends to receive its dependencies from the Hilt
 * activity component. Its constructor registers a listener that calls inject once a context is
 * available. inject then casts this instance to a component holder and passes the activity to its
 * injector entry point.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileCvCoursesEditActivity extends BaseActivity {
  /**
   * Stays true after the first inject call, so later calls skip the component lookup.
   */
  private boolean injected = false;

  Hilt_ProfileCvCoursesEditActivity() {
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
      ((ProfileCvCoursesEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectProfileCvCoursesEditActivity((ProfileCvCoursesEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
