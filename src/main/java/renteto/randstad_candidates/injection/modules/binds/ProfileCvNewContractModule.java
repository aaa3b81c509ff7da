/*
 * Binds ProfileCvNewContract.Presenter to ProfileCvNewPresenter for every Hilt activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.main.activity.ProfileCvNewContract;
import renteto.randstad_candidates.features.profile.cv.main.activity.ProfileCvNewPresenter;

/**
 * Binds Presenter to ProfileCvNewPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvNewContractModule {
  /**
   * The presenter class must be injectable elsewhere. Its lifetime follows that binding, since
   * none is set here.
   */
  @Binds
  abstract ProfileCvNewContract.Presenter bindPresenter(ProfileCvNewPresenter profileCvNewPresenter);
}
