/*
 * Base class for ProfileMainTrainingActivity that injects its fields once the activity has a
 * context. The constructor adds a context listener that calls inject. Inject asks the component
 * held by this object for the activity injector and passes the activity to it.
 */
package renteto.randstad_candidates.features.myrandstad.training.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileMainTrainingActivity extends BaseActivity {
  /**
   * Records that injection has run, so a later inject, from the listener or elsewhere, returns
   * without doing it again.
   */
  private boolean injected = false;

  Hilt_ProfileMainTrainingActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set first, so a nested call returns early; both unchecked casts throw
    // ClassCastException if this object is not of the expected types.
    injected = true;
    ((ProfileMainTrainingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileMainTrainingActivity(UnsafeCasts.<ProfileMainTrainingActivity>unsafeCast(this));
  }
}
