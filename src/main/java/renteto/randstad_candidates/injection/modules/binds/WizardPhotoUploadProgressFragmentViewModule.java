package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.photo.uploadprogress.WizardPhotoUploadProgressFragment;
import renteto.randstad_candidates.features.wizards.photo.uploadprogress.WizardPhotoUploadProgressContract;

/**
 * The fragment itself comes from its GetModule (injection/modules/fragments). Binds the View that WizardPhotoUploadProgressFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardPhotoUploadProgressFragmentViewModule {
  @Binds
  abstract WizardPhotoUploadProgressContract.View bindWizardPhotoUploadProgressContractView(WizardPhotoUploadProgressFragment wizardPhotoUploadProgressFragment);
}
