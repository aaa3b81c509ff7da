/*
 * Resolves SqEditVehicleInfoContract.View, inside a fragment's Hilt component, to the
 * SqEditVehicleInfoFragment object that the graph supplies, so a presenter can receive its screen
 * by interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo.SqEditVehicleInfoContract;
import renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo.SqEditVehicleInfoFragment;

/**
 * Binds the View that SqEditVehicleInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqEditVehicleInfoFragmentViewModule {
  /**
   * No cast provider sits in this module, so SqEditVehicleInfoFragment has to be obtainable from
   * another binding in the fragment graph, or Dagger rejects the component at build time.
   */
  @Binds
  abstract SqEditVehicleInfoContract.View bindSqEditVehicleInfoContractView(SqEditVehicleInfoFragment sqEditVehicleInfoFragment);
}
