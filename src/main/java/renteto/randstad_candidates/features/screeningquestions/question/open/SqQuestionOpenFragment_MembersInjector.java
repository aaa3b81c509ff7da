/*
 * Sets the open-question fragment's presenter by direct assignment, so that field must stay
 * package-visible.
 */
package renteto.randstad_candidates.features.screeningquestions.question.open;

public abstract class SqQuestionOpenFragment_MembersInjector {
  public static void injectPresenter(SqQuestionOpenFragment instance,
      SqQuestionOpenContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
