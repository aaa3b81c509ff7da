/*
 * Makes Hilt supply SqShowVehicleInfoPresenter wherever a fragment's graph requests the
 * show-vehicle-info contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo.SqShowVehicleInfoContract;
import renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo.SqShowVehicleInfoPresenter;

/**
 * Binds Presenter to SqShowVehicleInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowVehicleInfoContractModule {
  /**
   * Dagger needs its own way to build SqShowVehicleInfoPresenter. Binding this Presenter twice in
   * FragmentComponent fails as a duplicate.
   */
  @Binds
  abstract SqShowVehicleInfoContract.Presenter bindPresenter(SqShowVehicleInfoPresenter sqShowVehicleInfoPresenter);
}
