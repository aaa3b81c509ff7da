/*
 * Makes Hilt supply SqShowVehicleLicenseInfoPresenter wherever a fragment's graph requests the
 * show-vehicle-license-info contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo.SqShowVehicleLicenseInfoContract;
import renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo.SqShowVehicleLicenseInfoPresenter;

/**
 * Binds Presenter to SqShowVehicleLicenseInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowVehicleLicenseInfoContractModule {
  /**
   * SqShowVehicleLicenseInfoPresenter must be buildable by Dagger. Because this method has no
   * scope, whether instances are shared depends on the implementation's own annotation.
   */
  @Binds
  abstract SqShowVehicleLicenseInfoContract.Presenter bindPresenter(SqShowVehicleLicenseInfoPresenter sqShowVehicleLicenseInfoPresenter);
}
