/*
 * Lets injections in a fragment's Hilt component request SqEditVehicleInfoContract.Presenter and
 * receive SqEditVehicleInfoPresenter, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo.SqEditVehicleInfoContract;
import renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo.SqEditVehicleInfoPresenter;

/**
 * Binds Presenter to SqEditVehicleInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqEditVehicleInfoContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the presenter's own binding, which
   * must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SqEditVehicleInfoContract.Presenter bindPresenter(SqEditVehicleInfoPresenter sqEditVehicleInfoPresenter);
}
