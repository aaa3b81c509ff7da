/*
 * Makes Hilt supply WizardCvErrorPresenter wherever a fragment's graph requests the CV wizard
 * error contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cv.error.WizardCvErrorContract;
import renteto.randstad_candidates.features.wizards.cv.error.WizardCvErrorPresenter;

/**
 * Binds Presenter to WizardCvErrorPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvErrorContractModule {
  /**
   * WizardCvErrorPresenter must be constructible by Dagger. Binding this Presenter again in
   * FragmentComponent fails as a duplicate.
   */
  @Binds
  abstract WizardCvErrorContract.Presenter bindPresenter(WizardCvErrorPresenter wizardCvErrorPresenter);
}
