/*
 * Makes Hilt supply SqEditVehicleTypePresenter wherever a fragment's graph requests the
 * edit-vehicle-type contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes.SqEditVehicleTypeContract;
import renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes.SqEditVehicleTypePresenter;

/**
 * Binds Presenter to SqEditVehicleTypePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqEditVehicleTypeContractModule {
  /**
   * Dagger must be able to construct SqEditVehicleTypePresenter itself. A second Presenter binding
   * in FragmentComponent fails the build as a duplicate.
   */
  @Binds
  abstract SqEditVehicleTypeContract.Presenter bindPresenter(SqEditVehicleTypePresenter sqEditVehicleTypePresenter);
}
