/*
 * Lets code injected in a fragment's graph receive SqShowVehicleTypeFragment typed as the
 * show-vehicle-type contract's View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.vehicletype.SqShowVehicleTypeContract;
import renteto.randstad_candidates.features.screeningquestions.show.vehicletype.SqShowVehicleTypeFragment;

/**
 * Binds the View that SqShowVehicleTypeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowVehicleTypeFragmentViewModule {
  /**
   * Dagger resolves SqShowVehicleTypeFragment from the rest of the FragmentComponent graph.
   * Without a source for it, compilation stops.
   */
  @Binds
  abstract SqShowVehicleTypeContract.View bindSqShowVehicleTypeContractView(SqShowVehicleTypeFragment sqShowVehicleTypeFragment);
}
