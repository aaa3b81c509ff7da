/*
 * Fills the presenter's three dependencies (view, interactor and string manager), each through its
 * own static method that assigns straight to a package-visible field.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class QuickLearningPathPresenter_MembersInjector {
  /**
   * There is no null check, so a null view is stored as it is and fails only when the presenter
   * uses it.
   */
  public static void injectView(QuickLearningPathPresenter instance,
      QuickLearningPathContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(QuickLearningPathPresenter instance,
      QuickLearningPathInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectStringManager(QuickLearningPathPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
