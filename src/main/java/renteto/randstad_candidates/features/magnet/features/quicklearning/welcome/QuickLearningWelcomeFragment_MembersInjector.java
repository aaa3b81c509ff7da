/*
 * Stores a given presenter in the fragment's quickLearningWelcomePresenter field by direct
 * assignment, so that field cannot be private and must be visible within the package.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.welcome;

public abstract class QuickLearningWelcomeFragment_MembersInjector {
  public static void injectQuickLearningWelcomePresenter(QuickLearningWelcomeFragment instance,
      QuickLearningWelcomeContract.Presenter quickLearningWelcomePresenter) {
    instance.quickLearningWelcomePresenter = quickLearningWelcomePresenter;
  }
}
