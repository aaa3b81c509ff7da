package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.training.webview.TrainingWebViewActivity;
import renteto.randstad_candidates.features.myrandstad.training.webview.TrainingWebViewContract;

/**
 * Binds the View that TrainingWebViewActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class TrainingWebViewActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a TrainingWebViewActivity.
   */
  @Provides
  static TrainingWebViewActivity provideTrainingWebViewActivity(Activity activity) {
    return (TrainingWebViewActivity) activity;
  }

  @Binds
  abstract TrainingWebViewContract.View bindTrainingWebViewContractView(TrainingWebViewActivity trainingWebViewActivity);
}
