package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.availability.display.activity.ProfileAvailabilityActivity;
import renteto.randstad_candidates.features.profile.availability.display.activity.ProfileAvailabilityContract;

/**
 * Binds the View that ProfileAvailabilityActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileAvailabilityActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileAvailabilityActivity.
   */
  @Provides
  static ProfileAvailabilityActivity provideProfileAvailabilityActivity(Activity activity) {
    return (ProfileAvailabilityActivity) activity;
  }

  @Binds
  abstract ProfileAvailabilityContract.View bindProfileAvailabilityContractView(ProfileAvailabilityActivity profileAvailabilityActivity);
}
