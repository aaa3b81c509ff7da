/*
 * Creates a SqQuestionMultipleChoicePresenter through its no-argument constructor; its view and
 * preferences manager stay unset until the members injector fills them.
 */
package renteto.randstad_candidates.features.screeningquestions.question.multiplechoice;

import dagger.internal.Provider;

public abstract class SqQuestionMultipleChoicePresenter_Factory implements Provider<SqQuestionMultipleChoicePresenter> {
  public static SqQuestionMultipleChoicePresenter newInstance() {
    return new SqQuestionMultipleChoicePresenter();
  }
}
