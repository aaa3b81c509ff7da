/*
 * Resolves SqEditVehicleLicenseInfoContract.View, inside a fragment's Hilt component, to the
 * SqEditVehicleLicenseInfoFragment object that the graph supplies, so a presenter can receive its
 * screen by interface rather than by concrete type.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo.SqEditVehicleLicenseInfoContract;
import renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo.SqEditVehicleLicenseInfoFragment;

/**
 * Binds the View that SqEditVehicleLicenseInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqEditVehicleLicenseInfoFragmentViewModule {
  /**
   * No cast provider sits in this module, so SqEditVehicleLicenseInfoFragment has to be obtainable
   * from another binding in the fragment graph, or Dagger rejects the component at build time.
   */
  @Binds
  abstract SqEditVehicleLicenseInfoContract.View bindSqEditVehicleLicenseInfoContractView(SqEditVehicleLicenseInfoFragment sqEditVehicleLicenseInfoFragment);
}
