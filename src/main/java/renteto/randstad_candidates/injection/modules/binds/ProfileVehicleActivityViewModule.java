package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.vehicle.display.ProfileVehicleActivity;
import renteto.randstad_candidates.features.profile.vehicle.display.ProfileVehicleContract;

/**
 * Binds the View that ProfileVehicleActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileVehicleActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileVehicleActivity.
   */
  @Provides
  static ProfileVehicleActivity provideProfileVehicleActivity(Activity activity) {
    return (ProfileVehicleActivity) activity;
  }

  @Binds
  abstract ProfileVehicleContract.View bindProfileVehicleContractView(ProfileVehicleActivity profileVehicleActivity);
}
