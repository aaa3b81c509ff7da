/*
 * Routes requests for ProfileVideoMainContract.Presenter to ProfileVideoMainPresenter inside each
 * activity's Hilt graph, keeping the video screen tied to the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.video.activity.ProfileVideoMainContract;
import renteto.randstad_candidates.features.profile.cv.video.activity.ProfileVideoMainPresenter;

/**
 * Binds Presenter to ProfileVideoMainPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileVideoMainContractModule {
  /**
   * Adds no scope or construction; Dagger resolves the concrete presenter through its own binding.
   */
  @Binds
  abstract ProfileVideoMainContract.Presenter bindPresenter(ProfileVideoMainPresenter profileVideoMainPresenter);
}
