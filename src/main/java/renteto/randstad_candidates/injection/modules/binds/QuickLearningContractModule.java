/*
 * Binds QuickLearningContract.Presenter to QuickLearningPresenter in the activity-level Hilt
 * graph. Every injection of the interface within an activity component then receives that
 * implementation.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.QuickLearningContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.QuickLearningPresenter;

/**
 * Binds Presenter to QuickLearningPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class QuickLearningContractModule {
  /**
   * The instance lifetime follows QuickLearningPresenter's own binding, because a binds method
   * adds no scope of its own.
   */
  @Binds
  abstract QuickLearningContract.Presenter bindPresenter(QuickLearningPresenter quickLearningPresenter);
}
