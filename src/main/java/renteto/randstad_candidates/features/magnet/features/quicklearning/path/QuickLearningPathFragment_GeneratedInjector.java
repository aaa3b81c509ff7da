package renteto.randstad_candidates.features.magnet.features.quicklearning.path;

/**
 * Hilt's component implements this to set the fields of a QuickLearningPathFragment.
 */
public interface QuickLearningPathFragment_GeneratedInjector {
  void injectQuickLearningPathFragment(QuickLearningPathFragment quickLearningPathFragment);
}
