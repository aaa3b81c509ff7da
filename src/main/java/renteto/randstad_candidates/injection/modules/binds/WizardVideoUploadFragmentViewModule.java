package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.upload.WizardVideoUploadContract;
import renteto.randstad_candidates.features.wizards.video.upload.WizardVideoUploadFragment;

/**
 * Binds the View that WizardVideoUploadFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoUploadFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardVideoUploadFragment.
   */
  @Provides
  static WizardVideoUploadFragment provideWizardVideoUploadFragment(Fragment fragment) {
    return (WizardVideoUploadFragment) fragment;
  }

  @Binds
  abstract WizardVideoUploadContract.View bindWizardVideoUploadContractView(WizardVideoUploadFragment wizardVideoUploadFragment);
}
