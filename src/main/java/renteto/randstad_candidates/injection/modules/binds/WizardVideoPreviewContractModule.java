/*
 * Supplies WizardVideoPreviewPresenterImpl wherever fragment-level code requests
 * WizardVideoPreviewContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.preview.WizardVideoPreviewContract;
import renteto.randstad_candidates.features.wizards.video.preview.WizardVideoPreviewPresenterImpl;

/**
 * Binds Presenter to WizardVideoPreviewPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoPreviewContractModule {
  /**
   * The preview View is bound in the same fragment component, so the impl may depend on it; an
   * unscoped impl is rebuilt per injection.
   */
  @Binds
  abstract WizardVideoPreviewContract.Presenter bindPresenter(WizardVideoPreviewPresenterImpl wizardVideoPreviewPresenterImpl);
}
