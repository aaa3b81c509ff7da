/*
 * Gives activity-scoped classes the current activity typed as
 * QuickLearningEvaluationContract.View. Hilt's generic Activity binding is cast to the concrete
 * activity, and that result is then bound to the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation.QuickLearningEvaluationActivity;
import renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation.QuickLearningEvaluationContract;

/**
 * Binds the View that QuickLearningEvaluationActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class QuickLearningEvaluationActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a QuickLearningEvaluationActivity.
   */
  @Provides
  static QuickLearningEvaluationActivity provideQuickLearningEvaluationActivity(Activity activity) {
    // The cast is only evaluated when a dependency on this activity type or its View is resolved.
    return (QuickLearningEvaluationActivity) activity;
  }

  /**
   * Draws on the provider above, so the injected View and the activity are the same instance.
   */
  @Binds
  abstract QuickLearningEvaluationContract.View bindQuickLearningEvaluationContractView(QuickLearningEvaluationActivity quickLearningEvaluationActivity);
}
