/*
 * Stores a given presenter in the fragment's quickLearningPathPresenter field by direct
 * assignment, so that field cannot be private and must be visible within the package.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path;

public abstract class QuickLearningPathFragment_MembersInjector {
  public static void injectQuickLearningPathPresenter(QuickLearningPathFragment instance,
      QuickLearningPathContract.Presenter quickLearningPathPresenter) {
    instance.quickLearningPathPresenter = quickLearningPathPresenter;
  }
}
