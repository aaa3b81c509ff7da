/*
 * Gives ProfilePersonalDataActivity its Hilt dependencies once the activity has a context. The
 * constructor adds a context-available listener that calls inject. inject reaches the activity's
 * component by casting the activity to a component holder, then hands the activity to its entry
 * point.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfilePersonalDataActivity extends BaseActivity {
  /**
   * The flag stays true after the first inject call, so later calls from the listener or elsewhere
   * skip injection.
   */
  private boolean injected = false;

  Hilt_ProfilePersonalDataActivity() {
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
      // The flag is set before injecting, so an inject call nested inside injection returns at
      // once.
      injected = true;
      ((ProfilePersonalDataActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).injectProfilePersonalDataActivity(UnsafeCasts.<ProfilePersonalDataActivity>unsafeCast(this));
    }
  }
}
