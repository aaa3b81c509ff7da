/*
 * Sets the video presenter's view field, which is the only dependency this class supplies to that
 * presenter.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.video;

public abstract class QuickLearningVideoPresenter_MembersInjector {
  public static void injectView(QuickLearningVideoPresenter instance,
      QuickLearningVideoContract.View view) {
    instance.view = view;
  }
}
