/*
 * Makes Hilt supply WizardCvBuilderPresenterImpl wherever an activity's graph requests the CV
 * builder contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.activity.WizardCvBuilderContract;
import renteto.randstad_candidates.features.wizards.cvbuilder.activity.WizardCvBuilderPresenterImpl;

/**
 * Binds Presenter to WizardCvBuilderPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardCvBuilderContractModule {
  /**
   * Because this lives in ActivityComponent, fragments hosted by the activity see the same
   * binding. The implementation must itself be buildable by Dagger.
   */
  @Binds
  abstract WizardCvBuilderContract.Presenter bindPresenter(WizardCvBuilderPresenterImpl wizardCvBuilderPresenterImpl);
}
