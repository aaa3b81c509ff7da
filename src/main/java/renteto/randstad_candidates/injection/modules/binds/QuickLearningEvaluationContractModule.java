/*
 * Supplies QuickLearningEvaluationPresenter wherever QuickLearningEvaluationContract.Presenter is
 * injected in the activity-level graph. Consumers can then depend only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation.QuickLearningEvaluationContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation.QuickLearningEvaluationPresenter;

/**
 * Binds Presenter to QuickLearningEvaluationPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class QuickLearningEvaluationContractModule {
  /**
   * Dagger writes no implementation; requests are forwarded to the concrete presenter's binding,
   * including any scope it carries.
   */
  @Binds
  abstract QuickLearningEvaluationContract.Presenter bindPresenter(QuickLearningEvaluationPresenter quickLearningEvaluationPresenter);
}
