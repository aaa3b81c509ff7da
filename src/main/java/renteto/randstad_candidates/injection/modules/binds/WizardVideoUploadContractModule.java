/*
 * Supplies WizardVideoUploadPresenterImpl wherever fragment-level code requests
 * WizardVideoUploadContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.upload.WizardVideoUploadContract;
import renteto.randstad_candidates.features.wizards.video.upload.WizardVideoUploadPresenterImpl;

/**
 * Binds Presenter to WizardVideoUploadPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoUploadContractModule {
  /**
   * The upload View shares this fragment component, so the impl can inject it; only one Presenter
   * binding of this type may exist per component.
   */
  @Binds
  abstract WizardVideoUploadContract.Presenter bindPresenter(WizardVideoUploadPresenterImpl wizardVideoUploadPresenterImpl);
}
