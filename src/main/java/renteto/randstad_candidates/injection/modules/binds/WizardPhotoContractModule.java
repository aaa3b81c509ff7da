/*
 * Routes the photo wizard activity's Presenter interface to its implementation in
 * ActivityComponent.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoContract;
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoPresenter;

/**
 * Binds Presenter to WizardPhotoPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardPhotoContractModule {
  /**
   * Pairs with the View binding in WizardPhotoActivityViewModule; Dagger never calls this abstract
   * method and only reads its signature to alias the type.
   */
  @Binds
  abstract WizardPhotoContract.Presenter bindPresenter(WizardPhotoPresenter wizardPhotoPresenter);
}
