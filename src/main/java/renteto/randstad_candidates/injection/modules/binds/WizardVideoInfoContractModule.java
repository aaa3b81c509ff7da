/*
 * Resolves WizardVideoInfoContract.Presenter to WizardVideoInfoPresenter for fragment-level
 * injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.info.WizardVideoInfoContract;
import renteto.randstad_candidates.features.wizards.video.info.WizardVideoInfoPresenter;

/**
 * Binds Presenter to WizardVideoInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoInfoContractModule {
  /**
   * Constructor dependencies added to WizardVideoInfoPresenter need no change here, because Dagger
   * reuses however it builds that class.
   */
  @Binds
  abstract WizardVideoInfoContract.Presenter bindPresenter(WizardVideoInfoPresenter wizardVideoInfoPresenter);
}
