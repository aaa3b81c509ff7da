/*
 * Supplies WizardVideoWelcomePresenterImpl wherever fragment-level code requests
 * WizardVideoWelcomeContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.welcome.WizardVideoWelcomeContract;
import renteto.randstad_candidates.features.wizards.video.welcome.WizardVideoWelcomePresenterImpl;

/**
 * Binds Presenter to WizardVideoWelcomePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoWelcomeContractModule {
  /**
   * Being abstract, this adds no factory; Dagger builds the impl through its own constructor, and
   * the welcome View bound in this component is available to it.
   */
  @Binds
  abstract WizardVideoWelcomeContract.Presenter bindPresenter(WizardVideoWelcomePresenterImpl wizardVideoWelcomePresenterImpl);
}
