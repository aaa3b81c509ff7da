/*
 * Assigns the activity's presenter field directly, so that field must stay visible within this
 * package; null is stored unchanged.
 */
package renteto.randstad_candidates.features.screeningquestions.activity;

public abstract class ScreeningQuestionsMainActivity_MembersInjector {
  public static void injectScreeningQuestionsPresenter(
      ScreeningQuestionsMainActivity instance,
      ScreeningQuestionsMainContract.Presenter screeningQuestionsPresenter) {
    instance.screeningQuestionsPresenter = screeningQuestionsPresenter;
  }
}
