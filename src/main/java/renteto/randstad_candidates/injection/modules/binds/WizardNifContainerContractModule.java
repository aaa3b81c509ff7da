/*
 * Makes the nif container activity's Presenter injectable by interface in activity-level graphs.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.nif.activity.WizardNifContainerContract;
import renteto.randstad_candidates.features.wizards.nif.activity.WizardNifContainerPresenter;

/**
 * Binds Presenter to WizardNifContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardNifContainerContractModule {
  /**
   * Fragments inside that activity can also inject this, since FragmentComponent descends from
   * ActivityComponent in Hilt, and the View comes from WizardNifContainerActivityViewModule.
   */
  @Binds
  abstract WizardNifContainerContract.Presenter bindPresenter(WizardNifContainerPresenter wizardNifContainerPresenter);
}
