/*
 * Supplies QuickLearningVideoPlayerPresenter wherever QuickLearningVideoPlayerContract.Presenter
 * is injected in the activity-level graph, letting consumers depend on the interface alone.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer.QuickLearningVideoPlayerContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer.QuickLearningVideoPlayerPresenter;

/**
 * Binds Presenter to QuickLearningVideoPlayerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class QuickLearningVideoPlayerContractModule {
  /**
   * Requests are forwarded to the concrete presenter's binding, so its scope and construction
   * rules govern the instance.
   */
  @Binds
  abstract QuickLearningVideoPlayerContract.Presenter bindPresenter(QuickLearningVideoPlayerPresenter quickLearningVideoPlayerPresenter);
}
