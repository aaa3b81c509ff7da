/*
 * Lets code injected in a fragment's graph receive SqShowVehicleLicenseInfoFragment typed as the
 * show-vehicle-license-info contract's View instead of the concrete class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo.SqShowVehicleLicenseInfoContract;
import renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo.SqShowVehicleLicenseInfoFragment;

/**
 * Binds the View that SqShowVehicleLicenseInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowVehicleLicenseInfoFragmentViewModule {
  /**
   * The concrete fragment must be supplied elsewhere in the FragmentComponent graph. Another View
   * binding for this contract would be reported as a duplicate.
   */
  @Binds
  abstract SqShowVehicleLicenseInfoContract.View bindSqShowVehicleLicenseInfoContractView(SqShowVehicleLicenseInfoFragment sqShowVehicleLicenseInfoFragment);
}
