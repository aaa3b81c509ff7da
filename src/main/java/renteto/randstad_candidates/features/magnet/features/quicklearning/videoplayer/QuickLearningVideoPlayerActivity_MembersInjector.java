/*
 * Stores a given presenter in the activity's quickLearningPresenter field by direct assignment, so
 * that field must be visible within the package.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer;

public abstract class QuickLearningVideoPlayerActivity_MembersInjector {
  public static void injectQuickLearningPresenter(QuickLearningVideoPlayerActivity instance,
      QuickLearningVideoPlayerContract.Presenter quickLearningPresenter) {
    instance.quickLearningPresenter = quickLearningPresenter;
  }
}
