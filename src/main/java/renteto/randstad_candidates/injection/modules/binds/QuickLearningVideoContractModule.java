/*
 * Makes QuickLearningVideoPresenter the implementation used wherever
 * QuickLearningVideoContract.Presenter is injected within a fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.video.QuickLearningVideoContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.video.QuickLearningVideoPresenter;

/**
 * Binds Presenter to QuickLearningVideoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningVideoContractModule {
  /**
   * Dagger creates no body here; each request resolves through the concrete presenter's own
   * binding and its scope.
   */
  @Binds
  abstract QuickLearningVideoContract.Presenter bindPresenter(QuickLearningVideoPresenter quickLearningVideoPresenter);
}
