/*
 * Makes the generate-alert activity's Presenter injectable by interface, in the same
 * ActivityComponent as the View bound by WizardGenerateAlertActivityViewModule.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.generatealert.activity.WizardGenerateAlertContract;
import renteto.randstad_candidates.features.wizards.generatealert.activity.WizardGenerateAlertPresenterImpl;

/**
 * Binds Presenter to WizardGenerateAlertPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardGenerateAlertContractModule {
  /**
   * Any request for the interface gets the injected WizardGenerateAlertPresenterImpl, and a second
   * binding for this Presenter in ActivityComponent would fail the Dagger build.
   */
  @Binds
  abstract WizardGenerateAlertContract.Presenter bindPresenter(WizardGenerateAlertPresenterImpl wizardGenerateAlertPresenterImpl);
}
