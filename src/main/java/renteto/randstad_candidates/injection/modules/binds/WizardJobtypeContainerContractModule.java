/*
 * Exposes the job-type container's Presenter interface in activity-level Hilt graphs, paired with
 * the activity View bound by WizardJobtypeContainerActivityViewModule.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerContract;
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerPresenter;

/**
 * Binds Presenter to WizardJobtypeContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardJobtypeContainerContractModule {
  /**
   * ActivityComponent is a parent of FragmentComponent in Hilt, so fragments hosted in that
   * activity can inject this Presenter too.
   */
  @Binds
  abstract WizardJobtypeContainerContract.Presenter bindPresenter(WizardJobtypeContainerPresenter wizardJobtypeContainerPresenter);
}
