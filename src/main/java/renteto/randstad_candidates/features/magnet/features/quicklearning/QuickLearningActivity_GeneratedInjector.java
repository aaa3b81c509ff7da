package renteto.randstad_candidates.features.magnet.features.quicklearning;

/**
 * The activity's component is cast to this to inject QuickLearningActivity.
 */
public interface QuickLearningActivity_GeneratedInjector {
  void injectQuickLearningActivity(QuickLearningActivity quickLearningActivity);
}
