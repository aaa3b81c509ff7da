/*
 * Makes Hilt supply WizardCvPresenter wherever an activity's graph requests the CV wizard
 * contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract;
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvPresenter;

/**
 * Binds Presenter to WizardCvPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardCvContractModule {
  /**
   * ActivityComponent placement also exposes this binding to the activity's fragments. Dagger must
   * be able to build WizardCvPresenter.
   */
  @Binds
  abstract WizardCvContract.Presenter bindPresenter(WizardCvPresenter wizardCvPresenter);
}
