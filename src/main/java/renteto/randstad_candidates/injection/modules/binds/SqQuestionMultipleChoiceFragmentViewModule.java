/*
 * Lets code injected in a fragment's graph receive SqQuestionMultipleChoiceFragment typed as the
 * multiple-choice question contract's View rather than as the concrete fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.question.multiplechoice.SqQuestionMultipleChoiceContract;
import renteto.randstad_candidates.features.screeningquestions.question.multiplechoice.SqQuestionMultipleChoiceFragment;

/**
 * Binds the View that SqQuestionMultipleChoiceFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqQuestionMultipleChoiceFragmentViewModule {
  /**
   * The concrete fragment must be available elsewhere in the FragmentComponent graph for this
   * delegation to compile. Another View binding for this contract would be reported as a
   * duplicate.
   */
  @Binds
  abstract SqQuestionMultipleChoiceContract.View bindSqQuestionMultipleChoiceContractView(SqQuestionMultipleChoiceFragment sqQuestionMultipleChoiceFragment);
}
