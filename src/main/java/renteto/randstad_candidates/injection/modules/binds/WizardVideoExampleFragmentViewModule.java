/*
 * Presents the example fragment to its presenter as WizardVideoExampleContract.View, taking the
 * concrete fragment from bindings already in the fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.example.WizardVideoExampleContract;
import renteto.randstad_candidates.features.wizards.video.example.WizardVideoExampleFragment;

/**
 * Binds the View that WizardVideoExampleFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoExampleFragmentViewModule {
  /**
   * No provider here narrows Fragment, so WizardVideoExampleFragment resolves only if the
   * component can supply it.
   */
  @Binds
  abstract WizardVideoExampleContract.View bindWizardVideoExampleContractView(WizardVideoExampleFragment wizardVideoExampleFragment);
}
