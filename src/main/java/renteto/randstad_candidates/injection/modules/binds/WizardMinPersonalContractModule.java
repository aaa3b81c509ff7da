/*
 * Lets fragment-level code ask for the min wizard's personal-step Presenter interface and receive
 * WizardMinPersonalPresenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.personal.WizardMinPersonalContract;
import renteto.randstad_candidates.features.wizards.min.personal.WizardMinPersonalPresenter;

/**
 * Binds Presenter to WizardMinPersonalPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinPersonalContractModule {
  /**
   * This only aliases the type: Dagger must be able to construct the presenter class through its
   * own binding, and with no scope here, sharing depends on that binding.
   */
  @Binds
  abstract WizardMinPersonalContract.Presenter bindPresenter(WizardMinPersonalPresenter wizardMinPersonalPresenter);
}
