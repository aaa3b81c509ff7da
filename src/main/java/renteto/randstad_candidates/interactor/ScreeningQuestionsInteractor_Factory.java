/*
 * Creates ScreeningQuestionsInteractor with no arguments; its three remotes and config manager are
 * assigned afterwards by field injection.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

public abstract class ScreeningQuestionsInteractor_Factory implements Provider {
  public static ScreeningQuestionsInteractor newInstance() {
    return new ScreeningQuestionsInteractor();
  }
}
