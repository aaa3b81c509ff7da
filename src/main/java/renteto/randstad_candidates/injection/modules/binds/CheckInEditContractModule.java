/*
 * Binds the check-in edit Presenter interface for the activity component and for any fragment
 * component beneath it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.checkin.checkinedit.CheckInEditContract;
import renteto.randstad_candidates.features.profile.checkin.checkinedit.CheckInEditPresenter;

/**
 * Binds Presenter to CheckInEditPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class CheckInEditContractModule {
  /**
   * A duplicate CheckInEditContract.Presenter binding anywhere in this component makes Dagger fail
   * at compile time.
   */
  @Binds
  abstract CheckInEditContract.Presenter bindPresenter(CheckInEditPresenter checkInEditPresenter);
}
