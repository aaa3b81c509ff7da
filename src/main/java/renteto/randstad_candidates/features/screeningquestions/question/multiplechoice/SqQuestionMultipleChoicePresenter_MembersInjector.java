/*
 * Writes the two dependencies of a SqQuestionMultipleChoicePresenter, its view and preferences
 * manager, straight into package-visible fields after newInstance.
 */
package renteto.randstad_candidates.features.screeningquestions.question.multiplechoice;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class SqQuestionMultipleChoicePresenter_MembersInjector {
  /**
   * Replaces any earlier view; null is stored as given.
   */
  public static void injectView(SqQuestionMultipleChoicePresenter instance,
      SqQuestionMultipleChoiceContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqQuestionMultipleChoicePresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
