package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.nif.camera.WizardNifCameraContract;
import renteto.randstad_candidates.features.wizards.nif.camera.WizardNifCameraFragment;

/**
 * Binds the View that WizardNifCameraFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardNifCameraFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardNifCameraFragment.
   */
  @Provides
  static WizardNifCameraFragment provideWizardNifCameraFragment(Fragment fragment) {
    return (WizardNifCameraFragment) fragment;
  }

  @Binds
  abstract WizardNifCameraContract.View bindWizardNifCameraContractView(WizardNifCameraFragment wizardNifCameraFragment);
}
