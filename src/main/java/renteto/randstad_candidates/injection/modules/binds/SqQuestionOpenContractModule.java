/*
 * Makes Hilt supply SqQuestionOpenPresenter wherever a fragment's graph requests the open-question
 * contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.question.open.SqQuestionOpenContract;
import renteto.randstad_candidates.features.screeningquestions.question.open.SqQuestionOpenPresenter;

/**
 * Binds Presenter to SqQuestionOpenPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqQuestionOpenContractModule {
  /**
   * Dagger needs its own way to build SqQuestionOpenPresenter. A second Presenter binding in
   * FragmentComponent fails as a duplicate.
   */
  @Binds
  abstract SqQuestionOpenContract.Presenter bindPresenter(SqQuestionOpenPresenter sqQuestionOpenPresenter);
}
