/*
 * Supplies WizardVideoCameraPresenterImpl wherever fragment-level code requests
 * WizardVideoCameraContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.camera.WizardVideoCameraContract;
import renteto.randstad_candidates.features.wizards.video.camera.WizardVideoCameraPresenterImpl;

/**
 * Binds Presenter to WizardVideoCameraPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoCameraContractModule {
  /**
   * The camera View binding lives in the same fragment component, so the impl can depend on it; an
   * unscoped impl is created anew per injection.
   */
  @Binds
  abstract WizardVideoCameraContract.Presenter bindPresenter(WizardVideoCameraPresenterImpl wizardVideoCameraPresenterImpl);
}
