/*
 * Injects a SeasonalJobRejectActivity once its context exists: the constructor adds a listener
 * that calls inject, and inject gives the activity to its component, cast through
 * GeneratedComponentManagerHolder to SeasonalJobRejectActivity_GeneratedInjector.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.reject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_SeasonalJobRejectActivity extends BaseActivity
{
  private boolean injected = false;

  Hilt_SeasonalJobRejectActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal()
  {
    addOnContextAvailableListener(new OnContextAvailableListener()
    {
      @Override
      public void onContextAvailable(Context context)
      {
        inject();
      }
    });
  }

  @Override
  protected void inject()
  {
    if (!injected)
    {
      // Setting the flag first makes inject run its body at most once, however many times the
      // listener or other code calls it.
      injected = true;
      ((SeasonalJobRejectActivity_GeneratedInjector) (
        (GeneratedComponentManagerHolder) (UnsafeCasts.unsafeCast(this))
      ).generatedComponent())
      .injectSeasonalJobRejectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
