package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.generatealert.welcome.WizardGenerateAlertWelcomeFragment;
import renteto.randstad_candidates.features.wizards.generatealert.welcome.WizardGenerateAlertWelcomeContract;

/**
 * The fragment itself comes from its GetModule (injection/modules/fragments). Binds the View that WizardGenerateAlertWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardGenerateAlertWelcomeFragmentViewModule {
  @Binds
  abstract WizardGenerateAlertWelcomeContract.View bindWizardGenerateAlertWelcomeContractView(WizardGenerateAlertWelcomeFragment wizardGenerateAlertWelcomeFragment);
}
