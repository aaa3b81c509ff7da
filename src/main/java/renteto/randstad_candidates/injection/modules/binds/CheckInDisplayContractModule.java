/*
 * Gives activity-level classes the check-in display Presenter interface, resolved to the concrete
 * presenter class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.checkin.checkindisplay.CheckInDisplayContract;
import renteto.randstad_candidates.features.profile.checkin.checkindisplay.CheckInDisplayPresenter;

/**
 * Binds Presenter to CheckInDisplayPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class CheckInDisplayContractModule {
  /**
   * Dagger creates CheckInDisplayPresenter through its own binding, since this abstract method has
   * no body to run.
   */
  @Binds
  abstract CheckInDisplayContract.Presenter bindPresenter(CheckInDisplayPresenter checkInDisplayPresenter);
}
