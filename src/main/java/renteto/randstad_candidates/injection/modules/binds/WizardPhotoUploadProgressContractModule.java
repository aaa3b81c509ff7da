/*
 * Supplies the photo upload-progress step's Presenter interface to fragment-level injection
 * through its implementation class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.photo.uploadprogress.WizardPhotoUploadProgressContract;
import renteto.randstad_candidates.features.wizards.photo.uploadprogress.WizardPhotoUploadProgressPresenter;

/**
 * Binds Presenter to WizardPhotoUploadProgressPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardPhotoUploadProgressContractModule {
  /**
   * The matching View comes from WizardPhotoUploadProgressFragmentViewModule in the same
   * FragmentComponent, and with no scope here, instance sharing follows the presenter's own
   * binding.
   */
  @Binds
  abstract WizardPhotoUploadProgressContract.Presenter bindPresenter(WizardPhotoUploadProgressPresenter wizardPhotoUploadProgressPresenter);
}
