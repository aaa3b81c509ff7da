/*
 * Provides the min wizard's error-step Presenter by interface inside fragment-level Hilt graphs.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.error.WizardMinErrorContract;
import renteto.randstad_candidates.features.wizards.min.error.WizardMinErrorPresenter;

/**
 * Binds Presenter to WizardMinErrorPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinErrorContractModule {
  /**
   * Dagger rejects the build if another module also binds WizardMinErrorContract.Presenter into
   * FragmentComponent, so this must remain the only such binding there.
   */
  @Binds
  abstract WizardMinErrorContract.Presenter bindPresenter(WizardMinErrorPresenter wizardMinErrorPresenter);
}
