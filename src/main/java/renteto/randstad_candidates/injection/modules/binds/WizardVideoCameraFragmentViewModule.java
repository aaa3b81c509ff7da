package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.camera.WizardVideoCameraContract;
import renteto.randstad_candidates.features.wizards.video.camera.WizardVideoCameraFragment;

/**
 * Binds the View that WizardVideoCameraFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoCameraFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardVideoCameraFragment.
   */
  @Provides
  static WizardVideoCameraFragment provideWizardVideoCameraFragment(Fragment fragment) {
    return (WizardVideoCameraFragment) fragment;
  }

  @Binds
  abstract WizardVideoCameraContract.View bindWizardVideoCameraContractView(WizardVideoCameraFragment wizardVideoCameraFragment);
}
