/*
 * Binds QuickLearningPathContract.Presenter to QuickLearningPathPresenter in the fragment-level
 * Hilt graph, so injection sites can stay on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.path.QuickLearningPathContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.path.QuickLearningPathPresenter;

/**
 * Binds Presenter to QuickLearningPathPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningPathContractModule {
  /**
   * The lifetime of the supplied instance follows the presenter's own binding, because this method
   * adds no scope.
   */
  @Binds
  abstract QuickLearningPathContract.Presenter bindPresenter(QuickLearningPathPresenter quickLearningPathPresenter);
}
