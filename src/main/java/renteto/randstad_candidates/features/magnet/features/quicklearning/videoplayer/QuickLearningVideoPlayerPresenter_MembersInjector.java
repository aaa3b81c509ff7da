/*
 * Sets the player presenter's view field, which is the only dependency this class supplies to that
 * presenter.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer;

public abstract class QuickLearningVideoPlayerPresenter_MembersInjector {
  public static void injectView(QuickLearningVideoPlayerPresenter instance,
      QuickLearningVideoPlayerContract.View view) {
    instance.view = view;
  }
}
