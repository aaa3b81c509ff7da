package renteto.randstad_candidates.features.magnet.features.quicklearning.video;

/**
 * Hilt's component implements this to set the fields of a QuickLearningVideoFragment.
 */
public interface QuickLearningVideoFragment_GeneratedInjector {
  void injectQuickLearningVideoFragment(QuickLearningVideoFragment quickLearningVideoFragment);
}
