/*
 * Lets injections in an activity's Hilt component, or in its child components, request
 * SeasonalJobMainContract.Presenter and receive SeasonalJobMainPresenter without naming the
 * concrete class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.seasonaljob.main.SeasonalJobMainContract;
import renteto.randstad_candidates.features.profile.seasonaljob.main.SeasonalJobMainPresenter;

/**
 * Binds Presenter to SeasonalJobMainPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SeasonalJobMainContractModule {
  /**
   * Dagger writes no factory for this method; it aliases the interface to the presenter's own
   * binding, which must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SeasonalJobMainContract.Presenter bindPresenter(SeasonalJobMainPresenter seasonalJobMainPresenter);
}
