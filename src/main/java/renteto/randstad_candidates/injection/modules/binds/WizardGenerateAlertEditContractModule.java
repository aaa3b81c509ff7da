/*
 * Supplies the alert-edit step's Presenter interface inside each fragment's Hilt graph, matching
 * the View bound in WizardGenerateAlertEditFragmentViewModule.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.generatealert.edit.WizardGenerateAlertEditContract;
import renteto.randstad_candidates.features.wizards.generatealert.edit.WizardGenerateAlertEditPresenterImpl;

/**
 * Binds Presenter to WizardGenerateAlertEditPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardGenerateAlertEditContractModule {
  /**
   * Because it is installed in FragmentComponent, activity-level code cannot inject this
   * Presenter, and only fragment-scoped requests resolve it.
   */
  @Binds
  abstract WizardGenerateAlertEditContract.Presenter bindPresenter(WizardGenerateAlertEditPresenterImpl wizardGenerateAlertEditPresenterImpl);
}
