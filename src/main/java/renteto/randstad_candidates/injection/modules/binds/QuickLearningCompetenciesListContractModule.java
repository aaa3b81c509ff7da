/*
 * Gives the fragment-level Hilt graph an implementation for
 * QuickLearningCompetenciesListContract.Presenter. Injection sites can then depend on the contract
 * interface rather than on QuickLearningCompetenciesListPresenter itself.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist.QuickLearningCompetenciesListContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist.QuickLearningCompetenciesListPresenter;

/**
 * Binds Presenter to QuickLearningCompetenciesListPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningCompetenciesListContractModule {
  /**
   * Dagger generates no method body; each request is delegated to the concrete presenter's own
   * binding.
   */
  @Binds
  abstract QuickLearningCompetenciesListContract.Presenter bindPresenter(QuickLearningCompetenciesListPresenter quickLearningCompetenciesListPresenter);
}
