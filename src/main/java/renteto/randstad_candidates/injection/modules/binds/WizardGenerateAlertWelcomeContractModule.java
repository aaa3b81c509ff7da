/*
 * Ties the alert welcome fragment's Presenter interface to its implementation for fragment-level
 * injection, alongside the View binding in WizardGenerateAlertWelcomeFragmentViewModule.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.generatealert.welcome.WizardGenerateAlertWelcomeContract;
import renteto.randstad_candidates.features.wizards.generatealert.welcome.WizardGenerateAlertWelcomePresenterImpl;

/**
 * Binds Presenter to WizardGenerateAlertWelcomePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardGenerateAlertWelcomeContractModule {
  /**
   * Dagger resolves the interface by delegating to whatever binding
   * WizardGenerateAlertWelcomePresenterImpl has, and with no scope on this method, instance
   * sharing follows that binding.
   */
  @Binds
  abstract WizardGenerateAlertWelcomeContract.Presenter bindPresenter(WizardGenerateAlertWelcomePresenterImpl wizardGenerateAlertWelcomePresenterImpl);
}
