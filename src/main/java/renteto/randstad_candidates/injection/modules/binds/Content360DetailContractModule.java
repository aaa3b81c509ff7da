/*
 * Lets activity-level classes depend on the Content360 detail Presenter interface instead of its
 * concrete class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.impulse.features.content360.detail.activity.Content360DetailContract;
import renteto.randstad_candidates.features.impulse.features.content360.detail.activity.Content360DetailPresenter;

/**
 * Binds Presenter to Content360DetailPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class Content360DetailContractModule {
  /**
   * Dagger builds Content360DetailPresenter from its own binding; no body runs here, and this
   * method adds no scope.
   */
  @Binds
  abstract Content360DetailContract.Presenter bindPresenter(Content360DetailPresenter content360DetailPresenter);
}
