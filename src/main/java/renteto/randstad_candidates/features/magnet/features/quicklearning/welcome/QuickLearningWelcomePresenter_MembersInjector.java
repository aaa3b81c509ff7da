/*
 * Fills the welcome presenter's two dependencies, its view and its CandidateInfoManager, each
 * through its own static method that assigns straight to a package-visible field.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.welcome;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public abstract class QuickLearningWelcomePresenter_MembersInjector {
  public static void injectView(QuickLearningWelcomePresenter instance,
      QuickLearningWelcomeContract.View view) {
    instance.view = view;
  }

  /**
   * The value is stored without a null check.
   */
  public static void injectCandidateInfoManager(QuickLearningWelcomePresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
