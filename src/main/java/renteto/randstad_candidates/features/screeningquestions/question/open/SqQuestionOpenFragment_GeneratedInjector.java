package renteto.randstad_candidates.features.screeningquestions.question.open;

/**
 * The Dagger component calls this to fill this fragment's injected fields before use.
 */
public interface SqQuestionOpenFragment_GeneratedInjector {
  void injectSqQuestionOpenFragment(SqQuestionOpenFragment fragment);
}
