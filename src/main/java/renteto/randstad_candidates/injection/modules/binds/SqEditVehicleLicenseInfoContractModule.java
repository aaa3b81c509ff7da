/*
 * Lets injections in a fragment's Hilt component request
 * SqEditVehicleLicenseInfoContract.Presenter and receive SqEditVehicleLicenseInfoPresenter, so the
 * fragment depends only on the contract interface and never on the concrete class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo.SqEditVehicleLicenseInfoContract;
import renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo.SqEditVehicleLicenseInfoPresenter;

/**
 * Binds Presenter to SqEditVehicleLicenseInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqEditVehicleLicenseInfoContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the presenter's own binding, which
   * must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SqEditVehicleLicenseInfoContract.Presenter bindPresenter(SqEditVehicleLicenseInfoPresenter sqEditVehicleLicenseInfoPresenter);
}
