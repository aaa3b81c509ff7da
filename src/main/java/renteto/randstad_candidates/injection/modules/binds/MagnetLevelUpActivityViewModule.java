package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.levelup.activity.MagnetLevelUpActivity;
import renteto.randstad_candidates.features.magnet.levelup.activity.MagnetLevelUpActivityContract;

/**
 * Binds the View that MagnetLevelUpActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class MagnetLevelUpActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a MagnetLevelUpActivity.
   */
  @Provides
  static MagnetLevelUpActivity provideMagnetLevelUpActivity(Activity activity) {
    return (MagnetLevelUpActivity) activity;
  }

  @Binds
  abstract MagnetLevelUpActivityContract.View bindMagnetLevelUpActivityContractView(MagnetLevelUpActivity magnetLevelUpActivity);
}
