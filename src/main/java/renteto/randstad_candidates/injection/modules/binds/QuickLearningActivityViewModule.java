package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.QuickLearningActivity;
import renteto.randstad_candidates.features.magnet.features.quicklearning.QuickLearningContract;

/**
 * Binds the View that QuickLearningActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class QuickLearningActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a QuickLearningActivity.
   */
  @Provides
  static QuickLearningActivity provideQuickLearningActivity(Activity activity) {
    return (QuickLearningActivity) activity;
  }

  @Binds
  abstract QuickLearningContract.View bindQuickLearningContractView(QuickLearningActivity quickLearningActivity);
}
