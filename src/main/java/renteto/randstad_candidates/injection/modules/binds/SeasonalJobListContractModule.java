/*
 * Makes SeasonalJobListPresenter the implementation injected for SeasonalJobListContract.Presenter
 * in the activity-level graph.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.seasonaljob.list.SeasonalJobListContract;
import renteto.randstad_candidates.features.profile.seasonaljob.list.SeasonalJobListPresenter;

/**
 * Binds Presenter to SeasonalJobListPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SeasonalJobListContractModule {
  /**
   * Requests are forwarded to the concrete presenter's binding; this abstract method has no
   * generated body of its own.
   */
  @Binds
  abstract SeasonalJobListContract.Presenter bindPresenter(SeasonalJobListPresenter seasonalJobListPresenter);
}
