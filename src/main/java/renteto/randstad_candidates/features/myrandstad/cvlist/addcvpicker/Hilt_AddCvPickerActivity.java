/*
 * Base for AddCvPickerActivity that injects its fields once the activity has a context. The
 * constructor registers the listener, and inject reaches the activity component through the holder
 * cast and calls the AddCvPickerActivity entry point.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_AddCvPickerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AddCvPickerActivity() {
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
    // The flag keeps injection to one run, even if inject is called again later.
    if (!injected) {
      injected = true;
      ((AddCvPickerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddCvPickerActivity(UnsafeCasts.<AddCvPickerActivity>unsafeCast(this));
    }
  }
}
