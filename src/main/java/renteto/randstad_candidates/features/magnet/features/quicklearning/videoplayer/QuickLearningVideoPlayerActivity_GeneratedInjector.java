package renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer;

/**
 * Hilt's component implements this to set the fields of a QuickLearningVideoPlayerActivity.
 */
public interface QuickLearningVideoPlayerActivity_GeneratedInjector {
  void injectQuickLearningVideoPlayerActivity(
      QuickLearningVideoPlayerActivity quickLearningVideoPlayerActivity);
}
