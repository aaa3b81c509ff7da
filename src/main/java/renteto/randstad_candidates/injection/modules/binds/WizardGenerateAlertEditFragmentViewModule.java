package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.generatealert.edit.WizardGenerateAlertEditFragment;
import renteto.randstad_candidates.features.wizards.generatealert.edit.WizardGenerateAlertEditContract;

/**
 * The fragment itself comes from its GetModule (injection/modules/fragments). Binds the View that WizardGenerateAlertEditFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardGenerateAlertEditFragmentViewModule {
  @Binds
  abstract WizardGenerateAlertEditContract.View bindWizardGenerateAlertEditContractView(WizardGenerateAlertEditFragment wizardGenerateAlertEditFragment);
}
