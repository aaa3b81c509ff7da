/*
 * Supplies SeasonalJobDetailPresenter wherever SeasonalJobDetailContract.Presenter is injected
 * within an activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.seasonaljob.detail.SeasonalJobDetailContract;
import renteto.randstad_candidates.features.profile.seasonaljob.detail.SeasonalJobDetailPresenter;

/**
 * Binds Presenter to SeasonalJobDetailPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SeasonalJobDetailContractModule {
  /**
   * This adds no scope, so instance lifetime follows SeasonalJobDetailPresenter's own binding.
   */
  @Binds
  abstract SeasonalJobDetailContract.Presenter bindPresenter(SeasonalJobDetailPresenter seasonalJobDetailPresenter);
}
