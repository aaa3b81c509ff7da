package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.clips.activity.ClipsActivity;
import renteto.randstad_candidates.features.magnet.features.clips.activity.ClipsContract;

/**
 * Binds the View that ClipsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ClipsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ClipsActivity.
   */
  @Provides
  static ClipsActivity provideClipsActivity(Activity activity) {
    return (ClipsActivity) activity;
  }

  @Binds
  abstract ClipsContract.View bindClipsContractView(ClipsActivity clipsActivity);
}
