/*
 * Base class for ProfileCvStudiesDisplayActivity that performs Hilt field injection. Its
 * constructor adds a context-available listener, and that listener calls inject. inject reaches
 * the activity's component through GeneratedComponentManagerHolder, casts it to
 * ProfileCvStudiesDisplayActivity_GeneratedInjector and injects the activity into it. A flag stops
 * it from running more than once.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileCvStudiesDisplayActivity extends BaseActivity {
  /**
   * False until the first inject call, which flips it before injecting, so later calls return
   * without doing anything.
   */
  private boolean injected = false;

  Hilt_ProfileCvStudiesDisplayActivity() {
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
      ((ProfileCvStudiesDisplayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ProfileCvStudiesDisplayActivity>unsafeCast(this)).generatedComponent()).injectProfileCvStudiesDisplayActivity(UnsafeCasts.<ProfileCvStudiesDisplayActivity>unsafeCast(this));
    }
  }
}
