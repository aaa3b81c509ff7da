/*
 * Supplies the quick learning competence presenter to fragment-level dependencies that ask for its
 * contract interface; installing it in the fragment graph lets that presenter also receive
 * bindings from the enclosing activity graph.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competence.QuickLearningCompetenceContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competence.QuickLearningCompetencePresenter;

/**
 * Binds Presenter to QuickLearningCompetencePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningCompetenceContractModule {
  /**
   * Only an alias: QuickLearningCompetencePresenter needs its own binding, and its scope decides
   * whether one instance is shared.
   */
  @Binds
  abstract QuickLearningCompetenceContract.Presenter bindPresenter(QuickLearningCompetencePresenter quickLearningCompetencePresenter);
}
