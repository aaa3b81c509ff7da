/*
 * Fills a SeasonalJobMainActivity's fields when its context first becomes available: the listener
 * added in the constructor calls inject, which takes the activity's component as a
 * SeasonalJobMainActivity_GeneratedInjector and passes the activity to it.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_SeasonalJobMainActivity extends BaseActivity
{

  private boolean injected = false;

  Hilt_SeasonalJobMainActivity() {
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
      // Marking injected before calling the component means repeated inject calls, from the
      // listener or any other caller, do nothing after the first.
      injected = true;
      ((SeasonalJobMainActivity_GeneratedInjector) (
        (GeneratedComponentManagerHolder) (UnsafeCasts.unsafeCast(this))
      ).generatedComponent())
      .injectSeasonalJobMainActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
