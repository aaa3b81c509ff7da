package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.preview.WizardVideoPreviewContract;
import renteto.randstad_candidates.features.wizards.video.preview.WizardVideoPreviewFragment;

/**
 * Binds the View that WizardVideoPreviewFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoPreviewFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardVideoPreviewFragment.
   */
  @Provides
  static WizardVideoPreviewFragment provideWizardVideoPreviewFragment(Fragment fragment) {
    return (WizardVideoPreviewFragment) fragment;
  }

  @Binds
  abstract WizardVideoPreviewContract.View bindWizardVideoPreviewContractView(WizardVideoPreviewFragment wizardVideoPreviewFragment);
}
