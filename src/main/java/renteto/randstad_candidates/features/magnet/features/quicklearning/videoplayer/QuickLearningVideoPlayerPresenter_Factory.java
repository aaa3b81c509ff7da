/*
 * Builds a QuickLearningVideoPlayerPresenter with its no-argument constructor, leaving its view
 * field for QuickLearningVideoPlayerPresenter_MembersInjector to set.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer;

import dagger.internal.Provider;

public abstract class QuickLearningVideoPlayerPresenter_Factory implements Provider {
  public static QuickLearningVideoPlayerPresenter newInstance() {
    return new QuickLearningVideoPlayerPresenter();
  }
}
