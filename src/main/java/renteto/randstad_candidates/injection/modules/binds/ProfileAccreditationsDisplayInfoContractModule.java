/*
 * Lets anything in a Hilt fragment component ask for
 * ProfileAccreditationsDisplayInfoContract.Presenter and receive a
 * ProfileAccreditationsDisplayInfoPresenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.ProfileAccreditationsDisplayInfoContract;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.ProfileAccreditationsDisplayInfoPresenter;

/**
 * Binds Presenter to ProfileAccreditationsDisplayInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileAccreditationsDisplayInfoContractModule {
  /**
   * The presenter class needs its own binding in the graph for this to compile. The bound instance
   * has the same lifetime as the presenter's binding, because no scope is added here.
   */
  @Binds
  abstract ProfileAccreditationsDisplayInfoContract.Presenter bindPresenter(ProfileAccreditationsDisplayInfoPresenter profileAccreditationsDisplayInfoPresenter);
}
