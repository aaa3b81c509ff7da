/*
 * Maps the disability wizard's Presenter interface to its concrete class within activity-level
 * Hilt graphs.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.disability.WizardDisabilityContract;
import renteto.randstad_candidates.features.wizards.disability.WizardDisabilityPresenter;

/**
 * Binds Presenter to WizardDisabilityPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardDisabilityContractModule {
  /**
   * This only aliases the type: the presenter class needs its own binding, and since none is
   * scoped here, sharing of instances follows that binding.
   */
  @Binds
  abstract WizardDisabilityContract.Presenter bindPresenter(WizardDisabilityPresenter wizardDisabilityPresenter);
}
