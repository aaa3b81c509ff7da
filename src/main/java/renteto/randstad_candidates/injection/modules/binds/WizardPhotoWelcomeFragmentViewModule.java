package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.photo.welcome.WizardPhotoWelcomeFragment;
import renteto.randstad_candidates.features.wizards.photo.welcome.WizardPhotoWelcomeContract;

/**
 * The fragment itself comes from its GetModule (injection/modules/fragments). Binds the View that WizardPhotoWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardPhotoWelcomeFragmentViewModule {
  @Binds
  abstract WizardPhotoWelcomeContract.View bindWizardPhotoWelcomeContractView(WizardPhotoWelcomeFragment wizardPhotoWelcomeFragment);
}
