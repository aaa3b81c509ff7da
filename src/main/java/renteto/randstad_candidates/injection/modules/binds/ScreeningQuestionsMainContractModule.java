/*
 * Binds ScreeningQuestionsMainContract.Presenter to ScreeningQuestionsMainPresenter in the
 * activity-level Hilt graph, so injection sites depend on the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.screeningquestions.activity.ScreeningQuestionsMainContract;
import renteto.randstad_candidates.features.screeningquestions.activity.ScreeningQuestionsMainPresenter;

/**
 * Binds Presenter to ScreeningQuestionsMainPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ScreeningQuestionsMainContractModule {
  /**
   * Dagger generates no body; requests resolve through the concrete presenter's own binding and
   * scope.
   */
  @Binds
  abstract ScreeningQuestionsMainContract.Presenter bindPresenter(ScreeningQuestionsMainPresenter screeningQuestionsMainPresenter);
}
