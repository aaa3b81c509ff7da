/*
 * Sets the yes/no fragment's presenter by direct assignment, so that field must stay
 * package-visible.
 */
package renteto.randstad_candidates.features.screeningquestions.question.yesno;

public abstract class SqQuestionYesNoFragment_MembersInjector {
  public static void injectPresenter(SqQuestionYesNoFragment instance,
      SqQuestionYesNoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
