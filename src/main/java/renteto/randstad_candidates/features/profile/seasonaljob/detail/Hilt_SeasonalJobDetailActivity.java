/*
 * Injects SeasonalJobDetailActivity when its context becomes available. The constructor registers
 * a listener whose callback runs inject. inject obtains the activity component, casts it to
 * SeasonalJobDetailActivity_GeneratedInjector and passes this activity to its one method.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_SeasonalJobDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SeasonalJobDetailActivity() {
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
    // The flag is set before injecting, so any later call, whether from the listener or elsewhere,
    // does nothing and the fields are assigned only once.
    if (!injected) {
      injected = true;
      ((SeasonalJobDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSeasonalJobDetailActivity((SeasonalJobDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
