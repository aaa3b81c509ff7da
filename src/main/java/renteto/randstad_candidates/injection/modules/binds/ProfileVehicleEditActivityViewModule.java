package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.vehicle.edit.ProfileVehicleEditActivity;
import renteto.randstad_candidates.features.profile.vehicle.edit.ProfileVehicleEditContract;

/**
 * Binds the View that ProfileVehicleEditActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileVehicleEditActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileVehicleEditActivity.
   */
  @Provides
  static ProfileVehicleEditActivity provideProfileVehicleEditActivity(Activity activity) {
    return (ProfileVehicleEditActivity) activity;
  }

  @Binds
  abstract ProfileVehicleEditContract.View bindProfileVehicleEditContractView(ProfileVehicleEditActivity profileVehicleEditActivity);
}
