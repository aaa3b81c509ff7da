/*
 * Hilt entry point in the activity component, through which that component fills
 * QuickLearningVideoPlayerActivity's injected fields, including its player presenter.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLearningVideoPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuickLearningVideoPlayerActivity_GeneratedInjector {
  /**
   * Called from Hilt_QuickLearningVideoPlayerActivity.inject with the activity, cast from the base
   * class.
   */
  void injectQuickLearningVideoPlayerActivity(
      QuickLearningVideoPlayerActivity quickLearningVideoPlayerActivity);
}
