/*
 * Makes Hilt supply WizardCvBuilderPreviewPresenterImpl wherever a fragment's graph requests the
 * CV builder preview contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.preview.WizardCvBuilderPreviewContract;
import renteto.randstad_candidates.features.wizards.cvbuilder.preview.WizardCvBuilderPreviewPresenterImpl;

/**
 * Binds WizardCvBuilderPreviewContract.Presenter to WizardCvBuilderPreviewPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvBuilderPreviewContract_PresenterModule {
  /**
   * The implementation class must be buildable by Dagger. Because the method has no scope, whether
   * a fragment gets a shared or fresh presenter depends on the implementation's own annotation.
   */
  @Binds
  abstract WizardCvBuilderPreviewContract.Presenter bindWizardCvBuilderPreviewContractPresenter(WizardCvBuilderPreviewPresenterImpl wizardCvBuilderPreviewPresenterImpl);
}
