/*
 * Maps ProfileCvStudiesDisplayInfoContract.Presenter to ProfileCvStudiesDisplayInfoPresenter
 * within each Hilt fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.studies.display.fragment.ProfileCvStudiesDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.studies.display.fragment.ProfileCvStudiesDisplayInfoPresenter;

/**
 * Binds Presenter to ProfileCvStudiesDisplayInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileCvStudiesDisplayInfoContractModule {
  /**
   * Delegates to the presenter class's own binding, which must exist elsewhere. Instance sharing
   * follows that binding's scope, since none is set here.
   */
  @Binds
  abstract ProfileCvStudiesDisplayInfoContract.Presenter bindPresenter(ProfileCvStudiesDisplayInfoPresenter profileCvStudiesDisplayInfoPresenter);
}
