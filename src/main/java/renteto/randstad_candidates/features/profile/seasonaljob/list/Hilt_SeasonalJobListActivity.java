/*
 * Injects a SeasonalJobListActivity's fields once it has a context: the constructor registers a
 * listener, the listener calls inject, and inject hands the activity to its component, reached
 * through GeneratedComponentManagerHolder, as a SeasonalJobListActivity_GeneratedInjector.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_SeasonalJobListActivity extends BaseActivity
{
  private boolean injected = false;

  Hilt_SeasonalJobListActivity() {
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
      // The flag is set before the component call, so any later inject call returns at once and
      // injection runs at most once per instance.
      injected = true;
      ((SeasonalJobListActivity_GeneratedInjector) (
        (GeneratedComponentManagerHolder) (UnsafeCasts.unsafeCast(this))
      ).generatedComponent())
      .injectSeasonalJobListActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
