/*
 * Gives the min wizard activity its Presenter through the interface in ActivityComponent.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinContract;
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinPresenter;

/**
 * Binds Presenter to WizardMinPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardMinContractModule {
  /**
   * Dagger never calls this abstract method; it reads the signature to route Presenter requests to
   * the binding of WizardMinPresenter.
   */
  @Binds
  abstract WizardMinContract.Presenter bindPresenter(WizardMinPresenter wizardMinPresenter);
}
