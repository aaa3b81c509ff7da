/*
 * Builds a QuickLearningPathPresenter with its no-argument constructor. Its fields stay unset
 * here, and QuickLearningPathPresenter_MembersInjector fills them.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path;

import dagger.internal.Provider;

public abstract class QuickLearningPathPresenter_Factory implements Provider {
  public static QuickLearningPathPresenter newInstance() {
    return new QuickLearningPathPresenter();
  }
}
