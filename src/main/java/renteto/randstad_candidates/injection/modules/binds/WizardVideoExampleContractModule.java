/*
 * Resolves WizardVideoExampleContract.Presenter to WizardVideoExamplePresenter for fragment-level
 * injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.example.WizardVideoExampleContract;
import renteto.randstad_candidates.features.wizards.video.example.WizardVideoExamplePresenter;

/**
 * Binds Presenter to WizardVideoExamplePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoExampleContractModule {
  /**
   * Dagger must be able to build WizardVideoExamplePresenter; a second Presenter binding of this
   * type in the component breaks the build.
   */
  @Binds
  abstract WizardVideoExampleContract.Presenter bindPresenter(WizardVideoExamplePresenter wizardVideoExamplePresenter);
}
