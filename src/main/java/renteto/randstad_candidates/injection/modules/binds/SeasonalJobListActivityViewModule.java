package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.seasonaljob.list.SeasonalJobListActivity;
import renteto.randstad_candidates.features.profile.seasonaljob.list.SeasonalJobListContract;

/**
 * Binds the View that SeasonalJobListActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SeasonalJobListActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a SeasonalJobListActivity.
   */
  @Provides
  static SeasonalJobListActivity provideSeasonalJobListActivity(Activity activity) {
    return (SeasonalJobListActivity) activity;
  }

  @Binds
  abstract SeasonalJobListContract.View bindSeasonalJobListContractView(SeasonalJobListActivity seasonalJobListActivity);
}
