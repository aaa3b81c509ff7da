package renteto.randstad_candidates.features.magnet.features.quicklearning.welcome;

/**
 * Hilt's component implements this to set the fields of a QuickLearningWelcomeFragment.
 */
public interface QuickLearningWelcomeFragment_GeneratedInjector {
  void injectQuickLearningWelcomeFragment(QuickLearningWelcomeFragment quickLearningWelcomeFragment);
}
