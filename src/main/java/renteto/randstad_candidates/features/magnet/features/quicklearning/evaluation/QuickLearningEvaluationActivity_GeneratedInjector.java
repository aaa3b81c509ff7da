package renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation;

/**
 * The activity's component is cast to this to inject QuickLearningEvaluationActivity.
 */
public interface QuickLearningEvaluationActivity_GeneratedInjector {
  void injectQuickLearningEvaluationActivity(QuickLearningEvaluationActivity quickLearningEvaluationActivity);
}
