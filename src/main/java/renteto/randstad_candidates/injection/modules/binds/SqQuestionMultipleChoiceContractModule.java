/*
 * Makes Hilt supply SqQuestionMultipleChoicePresenter wherever a fragment's graph requests the
 * multiple-choice question contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.question.multiplechoice.SqQuestionMultipleChoiceContract;
import renteto.randstad_candidates.features.screeningquestions.question.multiplechoice.SqQuestionMultipleChoicePresenter;

/**
 * Binds Presenter to SqQuestionMultipleChoicePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqQuestionMultipleChoiceContractModule {
  /**
   * The presenter class must itself be constructible by Dagger. Because the method carries no
   * scope, any sharing of instances depends on the implementation's own scope annotation.
   */
  @Binds
  abstract SqQuestionMultipleChoiceContract.Presenter bindPresenter(SqQuestionMultipleChoicePresenter sqQuestionMultipleChoicePresenter);
}
