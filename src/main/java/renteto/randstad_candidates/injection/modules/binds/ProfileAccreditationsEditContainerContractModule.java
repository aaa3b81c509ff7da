/*
 * Registers ProfileAccreditationsEditContainerPresenter as the implementation of
 * ProfileAccreditationsEditContainerContract.Presenter for every Hilt activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity.ProfileAccreditationsEditContainerContract;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity.ProfileAccreditationsEditContainerPresenter;

/**
 * Binds Presenter to ProfileAccreditationsEditContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileAccreditationsEditContainerContractModule {
  /**
   * The presenter type must itself be injectable elsewhere in the graph. Because no scope is
   * declared, whether the presenter is shared is decided only by that other binding.
   */
  @Binds
  abstract ProfileAccreditationsEditContainerContract.Presenter bindPresenter(ProfileAccreditationsEditContainerPresenter profileAccreditationsEditContainerPresenter);
}
