/*
 * Lets anything injected in a fragment's graph receive SqEditVehicleTypeFragment typed as the
 * edit-vehicle-type contract's View, so dependents see only the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes.SqEditVehicleTypeContract;
import renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes.SqEditVehicleTypeFragment;

/**
 * Binds the View that SqEditVehicleTypeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqEditVehicleTypeFragmentViewModule {
  /**
   * Dagger resolves SqEditVehicleTypeFragment from the rest of the FragmentComponent graph. If
   * nothing there supplies it, compilation fails.
   */
  @Binds
  abstract SqEditVehicleTypeContract.View bindSqEditVehicleTypeContractView(SqEditVehicleTypeFragment sqEditVehicleTypeFragment);
}
