/*
 * Connects the min wizard's welcome-step Presenter interface to its implementation in
 * FragmentComponent.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.welcome.WizardMinWelcomeContract;
import renteto.randstad_candidates.features.wizards.min.welcome.WizardMinWelcomePresenter;

/**
 * Binds Presenter to WizardMinWelcomePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinWelcomeContractModule {
  /**
   * Pairs with WizardMinWelcomeFragmentViewModule, whose cast-based provider supplies the fragment
   * that backs the View in this same graph.
   */
  @Binds
  abstract WizardMinWelcomeContract.Presenter bindPresenter(WizardMinWelcomePresenter wizardMinWelcomePresenter);
}
