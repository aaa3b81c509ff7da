/*
 * Lets injections in an activity's Hilt component, or in its child components, request
 * SeasonalJobRejectContract.Presenter and receive SeasonalJobRejectPresenter without naming the
 * concrete class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.seasonaljob.reject.SeasonalJobRejectContract;
import renteto.randstad_candidates.features.profile.seasonaljob.reject.SeasonalJobRejectPresenter;

/**
 * Binds Presenter to SeasonalJobRejectPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SeasonalJobRejectContractModule {
  /**
   * Dagger writes no factory for this method; it aliases the interface to the presenter's own
   * binding, which must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SeasonalJobRejectContract.Presenter bindPresenter(SeasonalJobRejectPresenter seasonalJobRejectPresenter);
}
