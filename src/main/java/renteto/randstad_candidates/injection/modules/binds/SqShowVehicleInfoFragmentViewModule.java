/*
 * Lets code injected in a fragment's graph receive SqShowVehicleInfoFragment typed as the
 * show-vehicle-info contract's View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo.SqShowVehicleInfoContract;
import renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo.SqShowVehicleInfoFragment;

/**
 * Binds the View that SqShowVehicleInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowVehicleInfoFragmentViewModule {
  /**
   * Dagger resolves SqShowVehicleInfoFragment from the rest of the FragmentComponent graph. If
   * nothing there provides it, the build fails.
   */
  @Binds
  abstract SqShowVehicleInfoContract.View bindSqShowVehicleInfoContractView(SqShowVehicleInfoFragment sqShowVehicleInfoFragment);
}
