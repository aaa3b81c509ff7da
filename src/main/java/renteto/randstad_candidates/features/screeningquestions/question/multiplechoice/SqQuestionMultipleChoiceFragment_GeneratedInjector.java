package renteto.randstad_candidates.features.screeningquestions.question.multiplechoice;

/**
 * The Dagger component calls this to fill this fragment's injected fields before the fragment uses
 * them.
 */
public interface SqQuestionMultipleChoiceFragment_GeneratedInjector {
  void injectSqQuestionMultipleChoiceFragment(SqQuestionMultipleChoiceFragment fragment);
}
