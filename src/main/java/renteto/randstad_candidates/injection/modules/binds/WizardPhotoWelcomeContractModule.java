/*
 * Binds the photo welcome step's Presenter interface to its implementation inside fragment graphs.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.photo.welcome.WizardPhotoWelcomeContract;
import renteto.randstad_candidates.features.wizards.photo.welcome.WizardPhotoWelcomePresenter;

/**
 * Binds Presenter to WizardPhotoWelcomePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardPhotoWelcomeContractModule {
  /**
   * A second binding of WizardPhotoWelcomeContract.Presenter in FragmentComponent would be a
   * duplicate-binding build error, so this must remain the only one there.
   */
  @Binds
  abstract WizardPhotoWelcomeContract.Presenter bindPresenter(WizardPhotoWelcomePresenter wizardPhotoWelcomePresenter);
}
