/*
 * Maps ProfileAccreditationsEditContract.Presenter to ProfileAccreditationsEditPresenter within
 * each Hilt fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment.ProfileAccreditationsEditContract;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment.ProfileAccreditationsEditPresenter;

/**
 * Binds Presenter to ProfileAccreditationsEditPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileAccreditationsEditContractModule {
  /**
   * Delegates to whatever binding creates the presenter class, so that class needs one elsewhere
   * in the graph. Instance sharing follows that binding's scope.
   */
  @Binds
  abstract ProfileAccreditationsEditContract.Presenter bindPresenter(ProfileAccreditationsEditPresenter profileAccreditationsEditPresenter);
}
