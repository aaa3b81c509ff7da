package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.seasonaljob.detail.SeasonalJobDetailActivity;
import renteto.randstad_candidates.features.profile.seasonaljob.detail.SeasonalJobDetailContract;

/**
 * Binds the View that SeasonalJobDetailActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SeasonalJobDetailActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a SeasonalJobDetailActivity.
   */
  @Provides
  static SeasonalJobDetailActivity provideSeasonalJobDetailActivity(Activity activity) {
    return (SeasonalJobDetailActivity) activity;
  }

  @Binds
  abstract SeasonalJobDetailContract.View bindSeasonalJobDetailContractView(SeasonalJobDetailActivity seasonalJobDetailActivity);
}
