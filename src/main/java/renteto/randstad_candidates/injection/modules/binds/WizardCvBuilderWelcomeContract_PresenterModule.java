/*
 * Makes Hilt supply WizardCvBuilderWelcomePresenterImpl wherever a fragment's graph requests the
 * CV builder welcome contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.welcome.WizardCvBuilderWelcomeContract;
import renteto.randstad_candidates.features.wizards.cvbuilder.welcome.WizardCvBuilderWelcomePresenterImpl;

/**
 * Binds WizardCvBuilderWelcomeContract.Presenter to WizardCvBuilderWelcomePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvBuilderWelcomeContract_PresenterModule {
  /**
   * Dagger must be able to construct the implementation itself. A second binding of this Presenter
   * anywhere in FragmentComponent would be rejected as a duplicate at compile time.
   */
  @Binds
  abstract WizardCvBuilderWelcomeContract.Presenter bindWizardCvBuilderWelcomeContractPresenter(WizardCvBuilderWelcomePresenterImpl wizardCvBuilderWelcomePresenterImpl);
}
