package renteto.randstad_candidates.features.screeningquestions.activity;

/**
 * Hilt_ScreeningQuestionsMainActivity.inject() casts the component to this to fill members.
 */
public interface ScreeningQuestionsMainActivity_GeneratedInjector {
  void injectScreeningQuestionsMainActivity(ScreeningQuestionsMainActivity screeningQuestionsMainActivity);
}
