/*
 * Makes WizardProfileContract.Presenter injectable in activities and their fragments by supplying
 * WizardProfilePresenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileContract;
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfilePresenter;

/**
 * Binds Presenter to WizardProfilePresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardProfileContractModule {
  /**
   * Dagger must be able to construct WizardProfilePresenter; a second Presenter binding in this
   * component breaks the build.
   */
  @Binds
  abstract WizardProfileContract.Presenter bindPresenter(WizardProfilePresenter wizardProfilePresenter);
}
