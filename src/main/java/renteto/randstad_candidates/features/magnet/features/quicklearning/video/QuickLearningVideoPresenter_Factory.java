/*
 * Builds a QuickLearningVideoPresenter with its no-argument constructor, leaving its view field
 * for QuickLearningVideoPresenter_MembersInjector to set.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.video;

import dagger.internal.Provider;

public abstract class QuickLearningVideoPresenter_Factory implements Provider {
  public static QuickLearningVideoPresenter newInstance() {
    return new QuickLearningVideoPresenter();
  }
}
