/*
 * Makes RecentSearchPresenterImpl the implementation supplied for RecentSearchContract.Presenter
 * within an activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.offers.recentSearch.activity.RecentSearchContract;
import renteto.randstad_candidates.features.offers.recentSearch.activity.RecentSearchPresenterImpl;

/**
 * Binds Presenter to RecentSearchPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class RecentSearchContractModule {
  /**
   * Dagger writes no method body; requests resolve through the concrete presenter's own binding
   * and its scope.
   */
  @Binds
  abstract RecentSearchContract.Presenter bindPresenter(RecentSearchPresenterImpl recentSearchPresenterImpl);
}
