/*
 * Builds a SqQuestionYesNoPresenter with its no-argument constructor; its view and preferences
 * stay unset until the members injector runs.
 */
package renteto.randstad_candidates.features.screeningquestions.question.yesno;

import dagger.internal.Provider;

public abstract class SqQuestionYesNoPresenter_Factory implements Provider<SqQuestionYesNoPresenter> {
  public static SqQuestionYesNoPresenter newInstance() {
    return new SqQuestionYesNoPresenter();
  }
}
