/*
 * Builds a ScreeningQuestionsMainPresenter through its no-argument constructor; its fields are set
 * separately by ScreeningQuestionsMainPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.screeningquestions.activity;

import dagger.internal.Provider;

public abstract class ScreeningQuestionsMainPresenter_Factory implements Provider {
  public static ScreeningQuestionsMainPresenter newInstance() {
    return new ScreeningQuestionsMainPresenter();
  }
}
