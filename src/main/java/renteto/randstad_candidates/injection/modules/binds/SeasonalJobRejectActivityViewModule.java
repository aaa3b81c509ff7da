package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.seasonaljob.reject.SeasonalJobRejectActivity;
import renteto.randstad_candidates.features.profile.seasonaljob.reject.SeasonalJobRejectContract;

/**
 * Binds the View that SeasonalJobRejectActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SeasonalJobRejectActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a SeasonalJobRejectActivity.
   */
  @Provides
  static SeasonalJobRejectActivity provideSeasonalJobRejectActivity(Activity activity) {
    return (SeasonalJobRejectActivity) activity;
  }

  @Binds
  abstract SeasonalJobRejectContract.View bindSeasonalJobRejectContractView(SeasonalJobRejectActivity seasonalJobRejectActivity);
}
