/*
 * Makes ProfileAccreditationsDisplayContainerContract.Presenter injectable inside each Hilt
 * activity component, so a caller can depend on the interface while Dagger hands it a
 * ProfileAccreditationsDisplayContainerPresenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity.ProfileAccreditationsDisplayContainerContract;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity.ProfileAccreditationsDisplayContainerPresenter;

/**
 * Binds Presenter to ProfileAccreditationsDisplayContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileAccreditationsDisplayContainerContractModule {
  /**
   * Dagger builds the presenter from that class's own binding, so the class must be injectable
   * elsewhere in the graph. No scope is declared here, so the presenter's own binding decides
   * whether instances are shared.
   */
  @Binds
  abstract ProfileAccreditationsDisplayContainerContract.Presenter bindPresenter(ProfileAccreditationsDisplayContainerPresenter profileAccreditationsDisplayContainerPresenter);
}
