/*
 * Gives the fragment-level Hilt graph an implementation for
 * QuickLearningCompetenciesContract.Presenter. Injection sites can then depend on the contract
 * interface rather than on the concrete presenter class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencies.QuickLearningCompetenciesContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencies.QuickLearningCompetenciesPresenter;

/**
 * Binds Presenter to QuickLearningCompetenciesPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningCompetenciesContractModule {
  /**
   * Requests for the interface are served by QuickLearningCompetenciesPresenter's own binding, so
   * its scope and construction rules apply.
   */
  @Binds
  abstract QuickLearningCompetenciesContract.Presenter bindPresenter(QuickLearningCompetenciesPresenter quickLearningCompetenciesPresenter);
}
