/*
 * Stores a given presenter in the fragment's quickLearningVideoPresenter field by direct
 * assignment, so that field cannot be private and must be visible within the package.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.video;

public abstract class QuickLearningVideoFragment_MembersInjector {
  public static void injectQuickLearningVideoPresenter(QuickLearningVideoFragment instance,
      QuickLearningVideoContract.Presenter quickLearningVideoPresenter) {
    instance.quickLearningVideoPresenter = quickLearningVideoPresenter;
  }
}
