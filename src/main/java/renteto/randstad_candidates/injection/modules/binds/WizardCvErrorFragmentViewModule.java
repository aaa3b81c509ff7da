/*
 * Lets code injected in a fragment's graph receive WizardCvErrorFragment typed as the CV wizard
 * error contract's View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cv.error.WizardCvErrorContract;
import renteto.randstad_candidates.features.wizards.cv.error.WizardCvErrorFragment;

/**
 * Binds the View that WizardCvErrorFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvErrorFragmentViewModule {
  /**
   * Dagger resolves WizardCvErrorFragment from the rest of the FragmentComponent graph. If nothing
   * supplies it, compilation fails.
   */
  @Binds
  abstract WizardCvErrorContract.View bindWizardCvErrorContractView(WizardCvErrorFragment wizardCvErrorFragment);
}
