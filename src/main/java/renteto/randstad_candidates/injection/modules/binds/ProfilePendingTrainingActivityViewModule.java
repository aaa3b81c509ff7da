package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.training.pending.ProfilePendingTrainingActivity;
import renteto.randstad_candidates.features.myrandstad.training.pending.ProfilePendingTrainingContract;

/**
 * Binds the View that ProfilePendingTrainingActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePendingTrainingActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfilePendingTrainingActivity.
   */
  @Provides
  static ProfilePendingTrainingActivity provideProfilePendingTrainingActivity(Activity activity) {
    return (ProfilePendingTrainingActivity) activity;
  }

  @Binds
  abstract ProfilePendingTrainingContract.View bindProfilePendingTrainingContractView(ProfilePendingTrainingActivity profilePendingTrainingActivity);
}
