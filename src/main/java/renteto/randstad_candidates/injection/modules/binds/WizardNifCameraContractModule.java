/*
 * Maps the nif camera step's Presenter interface to its implementation for fragment-level
 * injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.nif.camera.WizardNifCameraContract;
import renteto.randstad_candidates.features.wizards.nif.camera.WizardNifCameraPresenter;

/**
 * Binds Presenter to WizardNifCameraPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardNifCameraContractModule {
  /**
   * Requests for the interface delegate to the binding of WizardNifCameraPresenter, and a
   * duplicate binding for this Presenter in FragmentComponent would fail at build time.
   */
  @Binds
  abstract WizardNifCameraContract.Presenter bindPresenter(WizardNifCameraPresenter wizardNifCameraPresenter);
}
