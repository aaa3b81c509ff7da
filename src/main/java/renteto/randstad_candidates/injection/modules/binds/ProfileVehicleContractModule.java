/*
 * Connects ProfileVehicleContract.Presenter to ProfileVehiclePresenter in each activity's Hilt
 * graph, letting the vehicle display screen work against the contract only.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.vehicle.display.ProfileVehicleContract;
import renteto.randstad_candidates.features.profile.vehicle.display.ProfileVehiclePresenter;

/**
 * Binds Presenter to ProfileVehiclePresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileVehicleContractModule {
  /**
   * Dagger constructs the presenter through its own binding; this method contributes neither scope
   * nor logic.
   */
  @Binds
  abstract ProfileVehicleContract.Presenter bindPresenter(ProfileVehiclePresenter profileVehiclePresenter);
}
