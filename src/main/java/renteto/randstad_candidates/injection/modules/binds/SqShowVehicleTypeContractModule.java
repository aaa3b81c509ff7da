/*
 * Makes Hilt supply SqShowVehicleTypePresenter wherever a fragment's graph requests the
 * show-vehicle-type contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.vehicletype.SqShowVehicleTypeContract;
import renteto.randstad_candidates.features.screeningquestions.show.vehicletype.SqShowVehicleTypePresenter;

/**
 * Binds Presenter to SqShowVehicleTypePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowVehicleTypeContractModule {
  /**
   * Dagger must be able to construct SqShowVehicleTypePresenter. A second Presenter binding in
   * FragmentComponent fails as a duplicate.
   */
  @Binds
  abstract SqShowVehicleTypeContract.Presenter bindPresenter(SqShowVehicleTypePresenter sqShowVehicleTypePresenter);
}
