/*
 * Binds QuickLearningWelcomeContract.Presenter to QuickLearningWelcomePresenter in the
 * fragment-level Hilt graph, so consumers depend only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.welcome.QuickLearningWelcomeContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.welcome.QuickLearningWelcomePresenter;

/**
 * Binds Presenter to QuickLearningWelcomePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningWelcomeContractModule {
  /**
   * No scope is added here; instance lifetime follows QuickLearningWelcomePresenter's own binding.
   */
  @Binds
  abstract QuickLearningWelcomeContract.Presenter bindPresenter(QuickLearningWelcomePresenter quickLearningWelcomePresenter);
}
