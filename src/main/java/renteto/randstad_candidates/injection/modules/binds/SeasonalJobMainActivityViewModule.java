package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.seasonaljob.main.SeasonalJobMainActivity;
import renteto.randstad_candidates.features.profile.seasonaljob.main.SeasonalJobMainContract;

/**
 * Binds the View that SeasonalJobMainActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SeasonalJobMainActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a SeasonalJobMainActivity.
   */
  @Provides
  static SeasonalJobMainActivity provideSeasonalJobMainActivity(Activity activity) {
    return (SeasonalJobMainActivity) activity;
  }

  @Binds
  abstract SeasonalJobMainContract.View bindSeasonalJobMainContractView(SeasonalJobMainActivity seasonalJobMainActivity);
}
