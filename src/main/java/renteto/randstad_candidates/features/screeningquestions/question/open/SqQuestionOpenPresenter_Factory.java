/*
 * Builds a SqQuestionOpenPresenter with its no-argument constructor, leaving view and preferences
 * unset until injection.
 */
package renteto.randstad_candidates.features.screeningquestions.question.open;

import dagger.internal.Provider;

public abstract class SqQuestionOpenPresenter_Factory implements Provider<SqQuestionOpenPresenter> {
  public static SqQuestionOpenPresenter newInstance() {
    return new SqQuestionOpenPresenter();
  }
}
