/*
 * Resolves the nif welcome step's Presenter interface to its concrete class for fragment
 * injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.nif.welcome.WizardNifWelcomeContract;
import renteto.randstad_candidates.features.wizards.nif.welcome.WizardNifWelcomePresenter;

/**
 * Binds Presenter to WizardNifWelcomePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardNifWelcomeContractModule {
  /**
   * Only fragment-level requests can reach this, as ActivityComponent graphs cannot see
   * FragmentComponent bindings, and the View comes from WizardNifWelcomeFragmentViewModule.
   */
  @Binds
  abstract WizardNifWelcomeContract.Presenter bindPresenter(WizardNifWelcomePresenter wizardNifWelcomePresenter);
}
