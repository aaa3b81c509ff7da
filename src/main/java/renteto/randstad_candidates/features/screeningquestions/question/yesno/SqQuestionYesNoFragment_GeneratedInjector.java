package renteto.randstad_candidates.features.screeningquestions.question.yesno;

/**
 * The Dagger component calls this to fill this fragment's injected fields before use.
 */
public interface SqQuestionYesNoFragment_GeneratedInjector {
  void injectSqQuestionYesNoFragment(SqQuestionYesNoFragment fragment);
}
