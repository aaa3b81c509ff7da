/*
 * Resolves WizardWishedJobContainerContract.Presenter to WizardWishedJobContainerPresenter in the
 * activity component and in the fragment components beneath it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.wishedjob.activity.WizardWishedJobContainerContract;
import renteto.randstad_candidates.features.wizards.wishedjob.activity.WizardWishedJobContainerPresenter;

/**
 * Binds Presenter to WizardWishedJobContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardWishedJobContainerContractModule {
  /**
   * The container View is bound in this same activity component, so the presenter may depend on
   * it.
   */
  @Binds
  abstract WizardWishedJobContainerContract.Presenter bindPresenter(WizardWishedJobContainerPresenter wizardWishedJobContainerPresenter);
}
