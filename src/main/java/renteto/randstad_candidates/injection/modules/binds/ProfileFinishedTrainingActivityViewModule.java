/*
 * Makes ProfileFinishedTrainingContract.View injectable in activity graphs by casting the current
 * Activity to ProfileFinishedTrainingActivity and binding that concrete type to the View
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.training.finished.ProfileFinishedTrainingActivity;
import renteto.randstad_candidates.features.myrandstad.training.finished.ProfileFinishedTrainingContract;

/**
 * Binds the View that ProfileFinishedTrainingActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileFinishedTrainingActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileFinishedTrainingActivity.
   */
  @Provides
  static ProfileFinishedTrainingActivity provideProfileFinishedTrainingActivity(Activity activity) {
    // All Hilt activities use the same ActivityComponent bindings, so any other activity whose
    // graph requests this View hits a ClassCastException here.
    return (ProfileFinishedTrainingActivity) activity;
  }

  @Binds
  abstract ProfileFinishedTrainingContract.View bindProfileFinishedTrainingContractView(ProfileFinishedTrainingActivity profileFinishedTrainingActivity);
}
