/*
 * Binds the vehicle editing presenter interface to ProfileVehicleEditPresenter in the activity
 * graph, so dependents ask only for ProfileVehicleEditContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.vehicle.edit.ProfileVehicleEditContract;
import renteto.randstad_candidates.features.profile.vehicle.edit.ProfileVehicleEditPresenter;

/**
 * Binds Presenter to ProfileVehicleEditPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileVehicleEditContractModule {
  /**
   * Purely an alias: the concrete presenter needs its own binding, whose scope decides whether
   * instances are shared.
   */
  @Binds
  abstract ProfileVehicleEditContract.Presenter bindPresenter(ProfileVehicleEditPresenter profileVehicleEditPresenter);
}
