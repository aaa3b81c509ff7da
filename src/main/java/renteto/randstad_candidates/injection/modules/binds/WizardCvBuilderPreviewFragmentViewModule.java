package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.preview.WizardCvBuilderPreviewContract;
import renteto.randstad_candidates.features.wizards.cvbuilder.preview.WizardCvBuilderPreviewFragment;

/**
 * Binds the View that WizardCvBuilderPreviewFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvBuilderPreviewFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardCvBuilderPreviewFragment.
   */
  @Provides
  static WizardCvBuilderPreviewFragment provideWizardCvBuilderPreviewFragment(Fragment fragment) {
    return (WizardCvBuilderPreviewFragment) fragment;
  }

  @Binds
  abstract WizardCvBuilderPreviewContract.View bindWizardCvBuilderPreviewContractView(WizardCvBuilderPreviewFragment wizardCvBuilderPreviewFragment);
}
