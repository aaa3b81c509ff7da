package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.offers.recentSearch.activity.RecentSearchActivity;
import renteto.randstad_candidates.features.offers.recentSearch.activity.RecentSearchContract;

/**
 * Binds the View that RecentSearchActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class RecentSearchActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a RecentSearchActivity.
   */
  @Provides
  static RecentSearchActivity provideRecentSearchActivity(Activity activity) {
    return (RecentSearchActivity) activity;
  }

  @Binds
  abstract RecentSearchContract.View bindRecentSearchContractView(RecentSearchActivity recentSearchActivity);
}
