/*
 * Binds the nif done-step Presenter interface to its implementation within fragment graphs.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.nif.done.WizardNifDoneContract;
import renteto.randstad_candidates.features.wizards.nif.done.WizardNifDonePresenter;

/**
 * Binds Presenter to WizardNifDonePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardNifDoneContractModule {
  /**
   * No scope is declared here, so whether a fragment reuses one presenter depends on the binding
   * of WizardNifDonePresenter.
   */
  @Binds
  abstract WizardNifDoneContract.Presenter bindPresenter(WizardNifDonePresenter wizardNifDonePresenter);
}
