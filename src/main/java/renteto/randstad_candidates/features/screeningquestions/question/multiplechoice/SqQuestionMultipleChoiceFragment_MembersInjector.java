/*
 * Sets the multiple-choice fragment's presenter by direct assignment, so that field must remain
 * visible within this package.
 */
package renteto.randstad_candidates.features.screeningquestions.question.multiplechoice;

public abstract class SqQuestionMultipleChoiceFragment_MembersInjector {
  public static void injectPresenter(SqQuestionMultipleChoiceFragment instance,
      SqQuestionMultipleChoiceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
