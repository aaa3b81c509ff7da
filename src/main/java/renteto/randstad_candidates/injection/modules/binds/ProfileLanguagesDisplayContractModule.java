/*
 * Binds ProfileLanguagesDisplayContract.Presenter to ProfileLanguagesDisplayPresenter in
 * ActivityComponent; the presenter's own constructor or provider decides how it is built.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.languages.display.activity.ProfileLanguagesDisplayContract;
import renteto.randstad_candidates.features.profile.cv.languages.display.activity.ProfileLanguagesDisplayPresenter;

/**
 * Binds Presenter to ProfileLanguagesDisplayPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileLanguagesDisplayContractModule {
  /**
   * Swapping implementations means changing only this parameter type.
   */
  @Binds
  abstract ProfileLanguagesDisplayContract.Presenter bindPresenter(ProfileLanguagesDisplayPresenter profileLanguagesDisplayPresenter);
}
