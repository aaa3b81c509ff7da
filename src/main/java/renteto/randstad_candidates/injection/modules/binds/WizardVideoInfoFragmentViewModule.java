/*
 * Lets the info presenter receive its fragment as WizardVideoInfoContract.View, using a
 * WizardVideoInfoFragment that the fragment component already supplies.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.info.WizardVideoInfoContract;
import renteto.randstad_candidates.features.wizards.video.info.WizardVideoInfoFragment;

/**
 * Binds the View that WizardVideoInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoInfoFragmentViewModule {
  /**
   * No provider here casts Fragment, so WizardVideoInfoFragment must be resolvable from the
   * component.
   */
  @Binds
  abstract WizardVideoInfoContract.View bindWizardVideoInfoContractView(WizardVideoInfoFragment wizardVideoInfoFragment);
}
