/*
 * Builds a QuickLearningWelcomePresenter with its no-argument constructor. Its fields stay unset
 * here, and QuickLearningWelcomePresenter_MembersInjector fills them.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.welcome;

import dagger.internal.Provider;

public abstract class QuickLearningWelcomePresenter_Factory implements Provider {
  public static QuickLearningWelcomePresenter newInstance() {
    return new QuickLearningWelcomePresenter();
  }
}
