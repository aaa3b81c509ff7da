/*
 * Writes the view and preferences manager of a SqQuestionYesNoPresenter straight into
 * package-visible fields after newInstance.
 */
package renteto.randstad_candidates.features.screeningquestions.question.yesno;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class SqQuestionYesNoPresenter_MembersInjector {
  public static void injectView(SqQuestionYesNoPresenter instance, SqQuestionYesNoContract.View view) {
    instance.view = view;
  }

  /**
   * Until this runs, the presenter's preferences field is null.
   */
  public static void injectPreferencesManager(SqQuestionYesNoPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
