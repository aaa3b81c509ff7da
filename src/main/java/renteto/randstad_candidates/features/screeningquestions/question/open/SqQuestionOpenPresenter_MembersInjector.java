/*
 * Writes the view and preferences manager of a SqQuestionOpenPresenter straight into
 * package-visible fields after newInstance.
 */
package renteto.randstad_candidates.features.screeningquestions.question.open;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class SqQuestionOpenPresenter_MembersInjector {
  public static void injectView(SqQuestionOpenPresenter instance, SqQuestionOpenContract.View view) {
    instance.view = view;
  }

  /**
   * Until this runs, the presenter's preferences field is null.
   */
  public static void injectPreferencesManager(SqQuestionOpenPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
