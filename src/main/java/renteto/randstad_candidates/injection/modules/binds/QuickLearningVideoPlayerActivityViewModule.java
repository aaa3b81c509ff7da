/*
 * Lets activity-scoped classes receive the current activity as
 * QuickLearningVideoPlayerContract.View. The provider casts Hilt's generic Activity binding to the
 * concrete player activity, and the binding below exposes that result under the contract
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer.QuickLearningVideoPlayerActivity;
import renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer.QuickLearningVideoPlayerContract;

/**
 * Binds the View that QuickLearningVideoPlayerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class QuickLearningVideoPlayerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a QuickLearningVideoPlayerActivity.
   */
  @Provides
  static QuickLearningVideoPlayerActivity provideQuickLearningVideoPlayerActivity(Activity activity) {
    // This runs only when something asks for this activity type or its View, which is when the
    // cast takes place.
    return (QuickLearningVideoPlayerActivity) activity;
  }

  /**
   * Sourced from the provider above, so the View and the activity are one instance.
   */
  @Binds
  abstract QuickLearningVideoPlayerContract.View bindQuickLearningVideoPlayerContractView(QuickLearningVideoPlayerActivity quickLearningVideoPlayerActivity);
}
