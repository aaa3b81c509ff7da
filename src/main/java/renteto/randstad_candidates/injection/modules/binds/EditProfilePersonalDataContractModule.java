/*
 * Installed in ActivityComponent, so the personal-data presenter can be injected into activities
 * and the fragments and views beneath them, but not into application-wide singletons.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataContract;
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataPresenter;

/**
 * Binds Presenter to EditProfilePersonalDataPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EditProfilePersonalDataContractModule {
  /**
   * With no scope annotation, each injection site gets a fresh presenter unless its class declares
   * a scope.
   */
  @Binds
  abstract EditProfilePersonalDataContract.Presenter bindPresenter(EditProfilePersonalDataPresenter editProfilePersonalDataPresenter);
}
