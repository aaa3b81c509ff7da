package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.clips.activity.ClipsPlayerActivity;
import renteto.randstad_candidates.features.magnet.features.clips.activity.ClipsPlayerContract;

/**
 * Binds the View that ClipsPlayerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ClipsPlayerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ClipsPlayerActivity.
   */
  @Provides
  static ClipsPlayerActivity provideClipsPlayerActivity(Activity activity) {
    return (ClipsPlayerActivity) activity;
  }

  @Binds
  abstract ClipsPlayerContract.View bindClipsPlayerContractView(ClipsPlayerActivity clipsPlayerActivity);
}
