package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.training.main.ProfileMainTrainingActivity;
import renteto.randstad_candidates.features.myrandstad.training.main.ProfileMainTrainingContract;

/**
 * Binds the View that ProfileMainTrainingActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileMainTrainingActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileMainTrainingActivity.
   */
  @Provides
  static ProfileMainTrainingActivity provideProfileMainTrainingActivity(Activity activity) {
    return (ProfileMainTrainingActivity) activity;
  }

  @Binds
  abstract ProfileMainTrainingContract.View bindProfileMainTrainingContractView(ProfileMainTrainingActivity profileMainTrainingActivity);
}
